/*
 * Contract through which a single token string is handed to a listener.
 */
package cn.valneza.loginregisterplugs.interfaces;

public interface LoginRegisterPlug_RedirectTokenListener{
    public void redirectToken(String token);
}
