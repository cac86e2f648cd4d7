package unnamed;

/** Why an update check gave no answer. */
public enum UpdateError {
    /**
     * The store page could not be fetched.
     */
    NETWORK_ERROR,
    /**
     * The page was fetched, but no version was found in it.
     */
    VERSION_NOT_FOUND
}
