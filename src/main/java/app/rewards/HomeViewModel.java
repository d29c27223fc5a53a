/*
 * Declares nothing itself, so it behaves exactly as BaseTemplateViewModel does.
 */
package app.rewards;

public final class HomeViewModel extends BaseTemplateViewModel {
}
