package cn.valneza.loginregisterPlug.customviews;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.valneza.loginregisterPlug.viewsxml.LoginRegisterPlug_LinkedinXml;
import cn.valneza.loginregisterplugs.interfaces.LoginRegisterPlug_RedirectTokenListener;

/**
 * This view shows the LinkedIn OAuth2 authorization page and passes the access token URL to the
 * listener once the redirect comes back.
 */
public class LoginRegisterPlug_LinkedinXmlView extends LoginRegisterPlug_LinkedinXml {

    private ProgressDialog pd;
    private LoginRegisterPlug_RedirectTokenListener loginRegisterPlug_RedirectTokenListener;

    public LoginRegisterPlug_LinkedinXmlView(Context context, float pro, float screenw, float screenh) {
        super(context, pro, screenw, screenh);
        // The dialog is shown before the page starts loading and is closed in onPageFinished.
        pd = ProgressDialog.show(context, "", "", true);
        //Redirect the user to the authorization page first, it asks user for authorization and then it redirects user.
        String authUrl = getAuthorizationUrl();
        Log.e("buzz1", "authUrl to: " + authUrl);
        // The client is set after loadUrl is called; if the first redirect happens before the
        // client is set, it will not reach shouldOverrideUrlLoading.
        linkedinxml_WebView.loadUrl(authUrl);
        linkedinxml_WebView.setWebViewClient(new MyWebViewClient());
    }

    public void setListener(LoginRegisterPlug_RedirectTokenListener loginRegisterPlug_RedirectTokenListener) {
        this.loginRegisterPlug_RedirectTokenListener = loginRegisterPlug_RedirectTokenListener;
    }

    /**
     * Method that generates the url for get the access token from the Service
     *
     * @return Url
     */
    private String getAccessTokenUrl(String authorizationToken) {
        // The authorization code is added to the URL without encoding, and the URL carries the
        // client secret.
        return "https://www.linkedin.com/uas/oauth2/accessToken?grant_type=authorization_code&code=" + authorizationToken
                + "&client_id=YOUR_CLIENT_ID&redirect_uri=http://auth.redirect.example&client_secret=YOUR_CLIENT_SECRET";
    }

    /**
     * Method that generates the url for get the authorization token from the Service
     *
     * @return Url
     */
    private String getAuthorizationUrl() {
        // The state value here must be the same as the one compared in shouldOverrideUrlLoading.
        return "https://www.linkedin.com/uas/oauth2/authorization?response_type=code&client_id=YOUR_CLIENT_ID&state=E3ZYKC1T6H2yP4z&redirect_uri=http://auth.redirect.example";
    }

    /**
     * Dismisses the progress dialog if it is showing.
     */
    public void dismissDialog() {
        // Because of this check, calling the method more than once is harmless; it runs again
        // every time a page finishes loading.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            dismissDialog();
        }

        //URL change detection
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String authorizationUrl) {
            Log.e("buzz1", "shouldOverrideUrlLoading to: " + authorizationUrl);
            //判断是否是回调地址开头的页面网址
            if (authorizationUrl.startsWith("http://auth.redirect.example")) {
                Uri uri = Uri.parse(authorizationUrl);
                //We take from the url the authorizationToken and the state token. We have to check that the state token returned by the Service is the same we sent.
                //If not, that means the request may be a result of CSRF and must be rejected.
                String stateToken = uri.getQueryParameter("state");
                // A missing or different state value ends the flow without telling the listener
                // anything.
                if (stateToken == null || !stateToken.equals("E3ZYKC1T6H2yP4z")) {
                    Log.e("buzz1", "State token doesn't match");
                    return true;
                }

                //If the user doesn't allow authorization to our application, the authorizationToken Will be null.
                String authorizationToken = uri.getQueryParameter("code");
                if (authorizationToken == null) {
                    Log.i("buzz1", "The user doesn't allow authorization.");
                    // The user refused authorization or the code is missing; the listener is not
                    // called, so the page stays where it is.
                    return true;
                }
                Log.i("buzz1", "Auth token received");

                //Generate URL for requesting Access Token
                String accessTokenUrl = getAccessTokenUrl(authorizationToken);

                //Hand the access token url over to the listener
                if (loginRegisterPlug_RedirectTokenListener != null) {
                    // The listener receives a URL for requesting the token, not the token itself,
                    // and nothing happens if no listener is set.
                    loginRegisterPlug_RedirectTokenListener.redirectToken(accessTokenUrl);
                }

            } else {//Default behaviour
                // Any other URL is loaded again in the same WebView, so the whole flow stays
                // inside it.
                linkedinxml_WebView.loadUrl(authorizationUrl);
            }
            return true;
        }
    }

}
