/*
 * Empty subclass whose state and behaviour all come from BaseTemplateViewModel.
 */
package app.rewards;

public final class ListViewModel extends BaseTemplateViewModel {
}
