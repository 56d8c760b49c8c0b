/*
 * Holds the four string parts of a deep link (an app id, a path within that app, an install URL
 * and an install type) as a mutable serializable bean whose constructor sets all four, with no
 * checks, so any may be null.
 */
package com.lormebex.app.model;

import java.io.Serializable;

public class DeepLink implements Serializable
{
    /**
     * Java serialization writes these field names, so renaming them breaks reading previously
     * serialized instances.
     */
    private String app_id;
    private String app_uri_path;
    private String install_url;
    private String install_type;

    public DeepLink(String appId, String appUriPath, String installUrl, String installType)
    {
        this.app_id = appId;
        this.app_uri_path = appUriPath;
        this.install_url = installUrl;
        this.install_type = installType;
    }

    public String getAppId()
    {
        return app_id;
    }

    public String getAppUriPath()
    {
        return app_uri_path;
    }

    public String getInstallType()
    {
        return install_type;
    }

    public String getInstallUrl()
    {
        return install_url;
    }

    public void setAppId(String appId)
    {
        app_id = appId;
    }

    public void setAppUriPath(String appUriPath)
    {
        app_uri_path = appUriPath;
    }

    public void setInstallType(String installType)
    {
        install_type = installType;
    }

    public void setInstallUrl(String installUrl)
    {
        install_url = installUrl;
    }
}
