/*
 * One instance serves one nearby driver. When that driver's avatar download finishes or fails, it
 * writes the name and score into the info-window views and renders the window as a map marker at
 * the driver's position. It then records the marker in the activity's markerMaps. Once markerMaps
 * has as many entries as driverMapList, the callback that reaches that count dismisses
 * nearbyDialog and calls zoomToFitDrivers.
 */
package com.quavarix.loosrun.activity;

import android.graphics.BitmapFactory;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.quavarix.loosrun.view.CircleImageView;

import java.io.File;
import java.util.HashMap;

/** 嗖嗖头像下载后(失败则用默认头像)把头像、名字、评分做成地图标记; 全部标好后缩放地图 */
class DriverInfoWindowCallback extends RequestCallBack<File> {
    private final NearbySouSouActivity activity;
    private final CircleImageView driverImage;
    private final TextView driverName;
    private final String name;
    private final RatingBar driverScore;
    private final String score;
    private final LinearLayout window;
    private final LatLng position;

    DriverInfoWindowCallback(NearbySouSouActivity activity, CircleImageView driverImage, TextView driverName, String name,
            RatingBar driverScore, String score, LinearLayout window, LatLng position) {
        this.activity = activity;
        this.driverImage = driverImage;
        this.driverName = driverName;
        this.name = name;
        this.driverScore = driverScore;
        this.score = score;
        this.window = window;
        this.position = position;
    }

    @Override
    public void onSuccess(ResponseInfo<File> info) {
        // Decodes the downloaded file into the avatar view before the marker is built, so the
        // picture is part of the icon.
        driverImage.setImageBitmap(BitmapFactory.decodeFile(info.result.getPath()));
        addMarker();
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // A failed download still adds the marker with whatever image the view already holds. This
        // keeps the count able to reach the driver total.
        addMarker();
    }

    private void addMarker() {
        driverName.setText(name);
        // score must be a numeric string such as "4.5"; anything else makes parseFloat throw.
        driverScore.setRating(Float.parseFloat(score));
        // fromView renders the window as it looks at this moment into the icon. Name, score and
        // image must therefore be set before this call.
        Marker marker = activity.baiduMap.addOverlay(new MarkerOptions().position(position)
                .icon(BitmapDescriptorFactory.fromView(window)));
        HashMap<String, Marker> markerMap = new HashMap<String, Marker>();
        markerMap.put(name, marker);
        activity.markerMaps.add(markerMap);
        // Completion order does not matter. With 3 drivers, whichever callback adds the third
        // marker triggers the dismiss and zoom.
        if (activity.markerMaps.size() == activity.driverMapList.size()) {
            activity.nearbyDialog.dismiss();
            activity.zoomToFitDrivers();
        }
    }
}
