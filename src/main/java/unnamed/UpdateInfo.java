package unnamed;

import java.net.URL;

/** What the store page tells of the latest release. */
public class UpdateInfo {
    public String latestVersion;
    /**
     * Boxed so it can stay null; the constructor does not set it.
     */
    public Integer latestVersionCode;
    /**
     * Empty rather than null when no notes are given.
     */
    public String releaseNotes = "";
    public URL downloadUrl;

    public UpdateInfo(String latestVersion, URL downloadUrl) {
        this.latestVersion = latestVersion;
        this.downloadUrl = downloadUrl;
    }
}
