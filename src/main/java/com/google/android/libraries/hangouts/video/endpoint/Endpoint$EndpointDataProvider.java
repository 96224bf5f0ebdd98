package com.google.android.libraries.hangouts.video.endpoint;
