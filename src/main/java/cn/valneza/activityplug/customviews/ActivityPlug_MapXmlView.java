/*
 * Shows the activity's location as a map picture. The constructor makes sure the application-wide
 * map manager exists. It then configures the embedded map view (zoom 14, clicks and zoom controls
 * off) and sets up a search whose listener handles reverse-geocode results. setMapViewData centers
 * the map on the model's coordinates and starts that lookup. The result moves the map, places one
 * marker, and after a delay requests a snapshot that the map listener copies into the image view.
 */
package cn.valneza.activityplug.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.valneza.LocalApplication;
import cn.valneza.activityplug.model.ActivityDetailModel;
import cn.valneza.activityplug.model.ActivityPlug_DataSource;
import cn.valneza.activityplug.viewsxml.ActivityPlug_MapXml;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.Timer;
import java.util.TimerTask;

public class ActivityPlug_MapXmlView extends ActivityPlug_MapXml{

	private MapView mMapView = null;
	private MapController mMapController = null;
	MKSearch mSearch = null;	// 搜索模块，也可去掉地图模块独立使用
	private MKMapViewListener mMapListener = null;
	private Context mContext;
	public ActivityPlug_MapXmlView(Context context, float pro, float screenW,
			float ScreenH) {
		super(context, pro, screenW, ScreenH);
		mContext = context;
		// The cast requires the application class to be LocalApplication, or it throws.
		LocalApplication app = (LocalApplication)context.getApplicationContext();
		// The manager is created and initialized once and kept on the application object. It must
		// exist before mSearch.init and regMapViewListener below use it.
		if (app.mBMapManager == null) {
			app.mBMapManager = new BMapManager(context.getApplicationContext());
			/**
			* 如果BMapManager没有初始化则初始化BMapManager
			*/
			app.mBMapManager.init(new LocalApplication.MyGeneralListener());
		}
		
		mMapView=activityplug_mappic_MapView;
		mMapController=mMapView.getController();
		// The map is used for display only: clicks are disabled and zoom controls hidden.
		mMapController.enableClick(false);
		mMapController.setZoom(14);
		mMapView.setBuiltInZoomControls(false);
		mSearch = new MKSearch();
		mSearch.init(app.mBMapManager, new MKSearchListener() {
			@Override
			public void onGetPoiDetailSearchResult(int type, int error) {}

			@Override
			public void onGetPoiResult(MKPoiResult res, int type, int error) {}
			
			@Override
			public void onGetAddrResult(MKAddrInfo res, int error) {
				// Any non-zero error code leaves the map, its overlays and the picture unchanged.
				if (error != 0) {
					String str = String.format("错误号：%d", error);
					}
				else {
					//将地图移动至改点
					mMapView.getController().animateTo(res.geoPt);
					if (res.type == 0){
						//地理编码
						String strInfo = String.format("纬度：%f 经度：%f", res.geoPt.getLatitudeE6()/1e6, res.geoPt.getLongitudeE6()/1e6);
						}
					if (res.type == 1){
						//反地理编码
						String strInfo = res.strAddr;
						}
					// Overlays are cleared before adding, so repeated lookups still leave exactly
					// one marker.
					ItemizedOverlay<OverlayItem> itemOverlay  = new ItemizedOverlay<OverlayItem>(null, mMapView);
					OverlayItem item  = new OverlayItem(res.geoPt,"",null);                                     
					Drawable marker=getResources().getDrawable(R.getRCode("drawable", "activityplug_map_mark")); //得到需要标在地图上的资源
					// Without bounds the drawable would have an empty rectangle and draw nothing,
					// so the bounds are set to its intrinsic size.
					marker.setBounds(0,0,marker.getIntrinsicWidth(),marker.getIntrinsicHeight()); //为maker定义位置和边界
					item.setMarker(marker);

					itemOverlay.addItem(item); 
					mMapView.getOverlays().clear();
					mMapView.getOverlays().add(itemOverlay);
					// Redraws the map so the new marker appears before the snapshot is taken.
					mMapView.refresh();

					//延时截取当前地图，结果在onGetCurrentMap中返回
					new Timer().schedule(new TimerTask() {
						
						@Override
						public void run() {
							// Each geocode result starts a new Timer whose thread fires once after
							// 4000 ms.
							mMapView.getCurrentMap();
							
						}
					}, 4000);
					}
		}

			@Override
			public void onGetDrivingRouteResult(MKDrivingRouteResult res, int error) {}

			@Override
			public void onGetTransitRouteResult(MKTransitRouteResult res, int error) {}

			@Override
			public void onGetWalkingRouteResult(MKWalkingRouteResult res, int error) {}

			@Override
			public void onGetBusDetailResult(MKBusLineResult result, int iError) {}

			@Override
			public void onGetSuggestionResult(MKSuggestionResult res, int arg1) {}

			@Override
			public void onGetShareUrlResult(MKShareUrlResult result, int type, int error) {}

		});
		
		mMapListener = new MKMapViewListener() {
			
			@Override
			public void onMapMoveFinish() {
			}
			@Override
			public void onMapLoadFinish() {
			}
			@Override
			public void onMapAnimationFinish() {
			}
			@Override
			public void onGetCurrentMap(Bitmap bitmap) {
				// Replaces the picture with each captured bitmap, showing the centered map with
				// its marker.
				activityplug_mappic_ImageView.setImageBitmap(bitmap);

			}
			@Override
			public void onClickMapPoi(MapPoi arg0) {
				
			}
				
			
		};
		
		//注册监听函数
		mMapView.regMapViewListener(app.mBMapManager, mMapListener);

	}
	
	public void setMapViewData(ActivityPlug_DataSource datasource){
		ActivityDetailModel model=datasource.getActivitymodel();
		// A null model skips both the centering and the lookup.
		if(model != null){
			// The GeoPoint takes latitude first in microdegrees. Float.valueOf throws on a null or
			// non-numeric string.
			GeoPoint p = new GeoPoint((int) (Float.valueOf(model.getLatitude())*1E6), (int) (Float.valueOf(model.getLongitude())*1E6));
			// The center is set at once; animateTo in the search callback later moves to the
			// geocoder's point. Example: a latitude of "30.5" becomes 30500000.
			mMapController.setCenter(p);
			//反地理编码坐标得到具体地址
			mSearch.reverseGeocode(p);
		}
	}
	
	
}
