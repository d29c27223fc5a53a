/*
 * Empty configuration block for iOS dynamic link parameters; it sets nothing.
 */
package animation

import com.google.firebase.dynamiclinks.DynamicLink

val IosLinkConfig: DynamicLink.IosParameters.Builder.() -> Unit = {}
