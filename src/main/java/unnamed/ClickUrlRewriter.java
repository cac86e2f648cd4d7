/*
 * Rewrites a stored click URL by putting a supplied string into it, either by replacing a
 * placeholder token or by appending a query parameter. The token and the parameter name both come
 * from UrlFlags. When the adHostsOnly flag is set, URLs whose host lacks all three listed suffixes
 * come back unchanged.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class ClickUrlRewriter implements Transformer {
    public final String url;

    @Override
    public final Object apply(Object obj) {
        String url = this.url;
        // A null value returns the URL as is; a non-String argument makes this cast throw
        // ClassCastException.
        String value = (String) obj;
        if (value != null) {
            if (UrlFlags.adHostsOnly.get().booleanValue()) {
                String[] adHosts = {".doubleclick.net", ".googleadservices.com", ".googlesyndication.com"};
                String host = Uri.parse(url).getHost();
                boolean isAdHost = false;
                for (int i = 0; i < 3; i++) {
                    if (host != null && host.endsWith(adHosts[i])) {
                        isAdHost = true;
                        break;
                    }
                }
                // only ad hosts get rewritten
                if (!isAdHost) {
                    return url;
                }
            }
            String placeholder = UrlFlags.placeholder.get();
            String queryParam = UrlFlags.queryParam.get();
            if (!TextUtils.isEmpty(placeholder)) {
                url = url.replace(placeholder, value);
            }
            if (!TextUtils.isEmpty(queryParam)) {
                Uri uri = Uri.parse(url);
                // The parameter is appended only when the URL has no non-empty value for it, so an
                // existing value is kept.
                if (TextUtils.isEmpty(uri.getQueryParameter(queryParam))) {
                    return uri.buildUpon().appendQueryParameter(queryParam, value).toString();
                }
            }
        }
        return url;
    }

    public ClickUrlRewriter(String url) {
        this.url = url;
    }
}
