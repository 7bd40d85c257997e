// Stand-in for the Sigmob ad SDK, com.sigmob.windad: only the members SigMobAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty placement id has no fill. Ecpm "": no price.
package com.sigmob.windad;

import android.content.pm.PackageInfo;
import android.location.Location;

import java.util.List;

public abstract class WindCustomController {
    public boolean isCanUseLocation() { return false; }
    public Location getLocation() { return null; }
    public boolean isCanUseAndroidId() { return false; }
    public String getAndroidId() { return null; }
    public boolean isCanUsePhoneState() { return false; }
    public String getDevImei() { return null; }
    public boolean isCanUseOaid() { return false; }
    public String getDevOaid() { return null; }
    public List<PackageInfo> getInstallPackageInfoList() { return null; }
    public boolean isCanUseSimOperator() { return false; }
    public String getDevSimOperatorCode() { return null; }
    public String getDevSimOperatorName() { return null; }
    public boolean isCanUseAppList() { return false; }
}
