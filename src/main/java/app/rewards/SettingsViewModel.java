/*
 * Adds nothing to BaseTemplateViewModel; every member is inherited.
 */
package app.rewards;

public final class SettingsViewModel extends BaseTemplateViewModel {
}
