/*
 * Interface combining Timeline and Settings that exposes timeline, settings, preference and
 * session data.
 */
package unnamed;

public interface ScreenState extends Timeline, Settings {
    TimelineData getTimeline();
    SettingsData getSettings();
    PreferenceData getPreferences();
    SessionData getSession();
}
