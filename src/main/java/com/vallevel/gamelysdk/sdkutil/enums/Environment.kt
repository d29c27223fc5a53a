/*
 * Deployment target the client is built for; the Builder accepts null.
 */
package com.vallevel.gamelysdk.sdkutil.enums

enum class Environment {
    DEV,
    STAGING,
    PRODUCTION
}
