/*
 * Declares no members of its own beyond those inherited from BaseTemplateViewModel.
 */
package app.rewards;

public final class ProfileViewModel extends BaseTemplateViewModel {
}
