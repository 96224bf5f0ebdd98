/*
 * Defines a package-private class whose body is empty.
 */
package com.google.apps.gcomm.hangout.proto;

class HangoutFeatureEnum$1
{
}
