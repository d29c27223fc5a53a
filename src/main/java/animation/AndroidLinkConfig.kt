/*
 * Empty configuration block for Android dynamic link parameters; it sets nothing.
 */
package animation

import com.google.firebase.dynamiclinks.DynamicLink

val AndroidLinkConfig: DynamicLink.AndroidParameters.Builder.() -> Unit = {}
