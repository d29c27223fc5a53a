/*
 * Languages that setLocale accepts; null leaves the locale unset.
 */
package com.vallevel.gamelysdk.sdkutil.enums

enum class GamelyLocale {
    ENGLISH, BANGLA
}
