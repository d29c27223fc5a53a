/*
 * Adds no members; all state and behaviour come from BaseTemplateViewModel.
 */
package app.rewards;

public final class DetailViewModel extends BaseTemplateViewModel {
}
