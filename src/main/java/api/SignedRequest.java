/*
 * Builds a signed HTTP request. createRequest adds an app id and the current time to either the
 * query or the body parameters, then merges the params map with both builders into one list. That
 * list is signed with a salt and SHA-256, and the digest goes back as the secret parameter. The
 * query parameters are appended to the URL, and the body becomes a form of the chosen builder or
 * the form string of the body parameters.
 */
package api;

import app.fragment.ComponentHolder;
import app.holder.BaseRequest;
import app.holder.FormBody;
import app.screen.ScreenUtils;

import io.sentry.hints.i;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.brasalor.QueryBuilder;
import net.brasalor.QueryParam;

import text.Strings;

public final class SignedRequest extends BaseRequest implements app.holder.RequestHandler {
    // Copies the source parameters that the target does not hold yet; "ring" values are added URL-encoded.
    public static void mergeParams(QueryBuilder source, QueryBuilder target) {
        ArrayList targetParams = target.params;
        ArrayList<QueryParam> missing = new ArrayList<>();
        QueryParam[] sourceArray = source.toArray();
        for (int sourceIndex = 0; sourceIndex < sourceArray.length; sourceIndex++) {
            QueryParam param = sourceArray[sourceIndex];
            int targetIndex = 0;
            while (true) {
                if (targetIndex < targetParams.size()) {
                    // Duplicates are found by toString equality only. Two equal params within
                    // source are both collected, because missing is never checked against itself.
                    if (!param.toString().equals(((QueryParam) targetParams.get(targetIndex)).toString())) {
                        targetIndex++;
                        continue;
                    }
                } else {
                    missing.add(param);
                }
                break;
            }
        }
        for (QueryParam param : missing) {
            String strPath = param.path();
            Object obj = param.value;
            if (strPath.equals("ring")) {
                String encoded = obj instanceof String ? (String) obj : String.valueOf(obj);
                try {
                    encoded = URLEncoder.encode(encoded, "UTF-8");
                } catch (UnsupportedEncodingException unused) {
                }
                target.add(encoded, "ring");
            } else {
                // Params other than ring are appended to the list directly, not through add.
                targetParams.add(param);
            }
        }
    }

    @Override
    public final ComponentHolder createRequest() {
        // Both builders must exist, because mergeParams and withQuery below read them.
        if (this.queryParams == null) {
            this.queryParams = new QueryBuilder();
        }
        if (this.bodyParams == null) {
            this.bodyParams = new QueryBuilder();
        }
        // GET, DELETE, or a request that already has a body, puts the id, time and secret in the
        // query. A POST with no body puts them in the body parameters.
        QueryBuilder queryBuilder = (this.method.equals("GET") || this.method.equals("DELETE") || this.body != null) ? this.queryParams : this.bodyParams;
        queryBuilder.add("YOUR_APP_ID", "app_id");
        // The time is in milliseconds, so two calls sign different strings.
        queryBuilder.add(Long.valueOf(System.currentTimeMillis()), "timestamp");
        QueryBuilder queryBuilder2 = new QueryBuilder();
        HashMap map = this.params;
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String str = (String) entry.getKey();
                queryBuilder2.add(entry.getValue(), str);
            }
        }
        mergeParams(this.queryParams, queryBuilder2);
        // Merged after the params map, so a query or body param whose text matches a map entry is
        // left out. The app id and timestamp added above are part of the signed list.
        mergeParams(this.bodyParams, queryBuilder2);
        String signature = Strings.concat(i.c(0, Arrays.asList(queryBuilder2.toArray())), "YOUR_SIGNING_SALT");
        // The secret is the hex SHA-256 digest; without SHA-256 the unhashed string is sent.
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(signature.getBytes());
            byte[] digest = messageDigest.digest();
            StringBuilder hex = new StringBuilder();
            for (byte digestByte : digest) {
                // Masking with 255 makes each byte unsigned: -1 becomes ff, and 10 becomes a,
                // which is padded below to 0a. A 32-byte digest therefore gives 64 characters.
                String hexString = Integer.toHexString(digestByte & 255);
                if (hexString.length() == 1) {
                    hex.append('0');
                }
                hex.append(hexString);
            }
            signature = hex.toString();
        } catch (NoSuchAlgorithmException unused) {
        }
        // Added after signing, so the secret is not part of the string it signs.
        queryBuilder.add(signature, "secret");
        String urlWithParams = BaseRequest.buildUrl(this.url, this.params);
        QueryBuilder queryBuilder3 = this.queryParams;
        URI uriWithQuery = queryBuilder3.withQuery(URI.create(urlWithParams));
        // Signed requests send the chosen builder as a form body, even when that is the query
        // builder. Otherwise, when ScreenUtils.isNullOrEmpty holds for the body, the body becomes
        // the body params' form string.
        if (this.signed) {
            this.body = new FormBody(this.contentType, queryBuilder);
        } else if (ScreenUtils.isNullOrEmpty((String) this.body)) {
            QueryBuilder queryBuilder4 = this.bodyParams;
            this.body = queryBuilder4 == null ? null : queryBuilder4.toFormString();
        }
        return new ComponentHolder(this.kind, uriWithQuery.toString(), this.body, this.method, 7);
    }
}
