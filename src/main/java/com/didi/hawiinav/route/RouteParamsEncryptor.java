/*
 * Builds a signed route query when the url is null and HostConstant.ISENCRYPT is set: it joins a
 * GET line, the route server host, the path and a User-Agent line with newlines, signs those bytes
 * into the inherited signedParam, and returns a fixed query string.
 */
package com.didi.hawiinav.route;

import com.didi.hawiinav.http.RequestSigner;
import com.didi.hawiinav.outer.params.ParamsProvider;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.constant.HostConstant;
import com.didi.map.request.BaseParams;

public class RouteParamsEncryptor extends BaseParams {

    public ParamsProvider paramsProvider;

    public String resolveParams(String url) {

        String path = url;

        // Otherwise the url comes back unchanged and signedParam is left untouched.
        if (url == null && HostConstant.ISENCRYPT) {
            StringBuffer sb = new StringBuffer();
            sb.append("GET\n");
            sb.append(HostConstant.getROUTE_SERVER());
            sb.append("\n").append(path).append("\n");

            sb.append("User-Agent：").append(MapUtil.getUserAgent()).append("\n");
            signedParam = RequestSigner.sign(sb.toString().getBytes());

            String strP = "?token=YOUR_TOKEN&q=test&strategy=2&fm=1";
            url = strP;
        }
        return url;
    }

}
