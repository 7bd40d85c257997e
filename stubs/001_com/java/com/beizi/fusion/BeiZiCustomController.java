// Stand-in for the BeiZi ad SDK, com.beizi: only the members AdScopeAdapter calls. No network: a load fills
// with a plain placeholder ad (StandInAdView); an empty ad space id has no fill. ECPM 0: no price.
package com.beizi.fusion;

import com.beizi.ad.model.BeiZiLocation;

public abstract class BeiZiCustomController {
    public boolean isCanUseAppList() { return false; }
    public boolean isCanUseGaid() { return false; }
    public boolean isCanUseLocation() { return false; }
    public boolean isCanUsePhoneState() { return false; }
    public boolean isCanUseWifiState() { return false; }
    public boolean isCanUseOaid() { return false; }
    public String getDevOaid() { return null; }
    public BeiZiLocation getLocation() { return null; }
}
