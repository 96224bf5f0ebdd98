package com.google.android.apps.babel.realtimechat;

import java.lang.reflect.Constructor;

/**
 * What RequestWriter knows of a request class: its response class and that class's byte[]
 * constructor (null when it has none).
 */
class RequestTypeInfo {
    Class responseClass;
    Constructor constructor;
}
