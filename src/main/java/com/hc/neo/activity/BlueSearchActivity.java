/*
 * Scans for BLE heaters advertising a fixed name, then connects to the one the user taps or to the
 * address remembered from the last session. It then acts as the single Bluetooth link for the rest
 * of the app. Startup runs a chain of permission and switch checks in checkPermission, which
 * re-enters itself after each system answer and only then builds the list and starts scanning.
 * After connecting it negotiates the MTU, enables notifications and sends a config read carrying
 * the stored password and local time, then verifies the echoed password before opening the control
 * screen. Incoming notifications are rebuilt and parsed by receive into static fields of
 * AppConstant and announced as ResponseEvent, while other screens send commands through
 * CommandEvent.
 */
package com.hc.neo.activity;

import static com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS;
import static com.inuker.bluetooth.library.Constants.STATUS_CONNECTED;
import static com.inuker.bluetooth.library.Constants.STATUS_DISCONNECTED;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallanex.lib_commin_ui.R;
import com.dallanex.lib_commin_ui.utils.ClickUtil;
import com.dallanex.lib_commin_ui.utils.StatusBarUtil;
import com.dallanex.lib_commin_ui.utils.StringUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.hc.neo.adapter.DeviceListAdapter;
import com.hc.neo.bean.DeviceBean;
import com.hc.neo.constant.AppConstant;
import com.hc.neo.constant.BleConstant;
import com.hc.neo.dialog.DevicePasswordDialog;
import com.hc.neo.event.BleStatusEvent;
import com.hc.neo.event.CloseBleEvent;
import com.hc.neo.event.CommandEvent;
import com.hc.neo.event.LanguageChangeEvent;
import com.hc.neo.event.ResponseEvent;
import com.hc.neo.event.SetResponseEvent;
import com.hc.neo.util.CommonUtil;
import com.hc.neo.util.DataConvertUtil;
import com.hc.neo.util.LanguageContextWrapper;
import com.hc.neo.util.LocationUtil;
import com.hc.neo.util.LogUtil;
import com.hc.neo.util.SPUtils;
import com.hc.neo.util.ToastUtil;
import com.hc.neo.util.VibrationUtil;
import com.hc.neo.view.AuthorityDialog;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.beacon.BeaconItem;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleMtuResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlueSearchActivity extends Activity implements View.OnClickListener {
    /**
     * Created in initData and set to null in onDestroy.
     */
    private BluetoothClient bluetoothClient;
    /**
     * Only scan results whose advertised name equals this string exactly are listed.
     */
    private String deviceName = "Air Heater";
    private RecyclerView recyclerView;
    private DeviceListAdapter deviceListAdapter;
    /**
     * Backing list shared with deviceListAdapter. It is kept sorted by RSSI, strongest first, and
     * cleared on every new scan, so mPosition indexes into it.
     */
    private List<DeviceBean> mDeviceList = new ArrayList<>();
    /**
     * Address of the connected device, set only when the connect status listener reports
     * STATUS_CONNECTED. Writes, oldNotify, disconnects and onDestroy all use it.
     */
    private String mMac = "";
    /**
     * Hex text of a frame whose length did not match its header. It is prepended to the next
     * notification so a frame split across two packets can be rebuilt.
     */
    private String lastResult = "";
    /**
     * Counts consecutive length mismatches; on the second one the buffered text is dropped instead
     * of carried forward.
     */
    private int errorLengthNum = 0;
    private int mReadFlag = 0;// 0:读取主板初始配置信息
    /**
     * True while this screen drives the connection. It decides whether a config reply checks the
     * password and opens the next screen, and whether a disconnect resets the row or triggers a
     * reconnect.
     */
    private boolean isInCurrentPage = true;//是否在当前页

    /**
     * ATT MTU; each write chunk in sendCommend carries at most mtu - 3 bytes. 23 is the default BLE
     * ATT MTU and is replaced by the value returned from requestMtu when that succeeds.
     */
    private int mtu = 23;
    /**
     * Index in mDeviceList of the device being connected; read by updateBleState and when saving
     * the verified password.
     */
    private int mPosition;
    private ImmersionBar mImmersionBar;
    /**
     * Set after the user denies the storage, location or Bluetooth request. Once set,
     * checkPermission shows the settings dialog instead of asking the system again.
     */
    private boolean authOneIsRefuse = false;
    private boolean authTwoIsRefuse = false;
    private boolean authThreeIsRefuse = false;
    private DevicePasswordDialog devicePasswordDialog;
    /**
     * Selects the characteristic pairing: true notifies on FFF2 and writes to FFF1, false notifies
     * on FFF1 and writes to FFF2.
     */
    private boolean isNew = true;
    private int mStatusBarHeight = 0;
    /**
     * Pending 15 second timeout from delayChangeBtn; cleared once the password is accepted or the
     * activity is destroyed.
     */
    private Disposable delaySubscribe;
    /**
     * Set by LanguageChangeEvent so that onResume recreates the activity; the new instance starts
     * with this back at false, so the recreate does not repeat.
     */
    public boolean isNeedUpdateLanguage = false;
    /**
     * Counts disconnects seen while another screen is in front; reset to 0 on every successful
     * connection.
     */
    public int reconnectNum = 0;
    /**
     * Address remembered from the previous session, loaded only on the first creation of this
     * screen. A scan that finds it connects automatically and clears it, so auto-connect happens
     * once.
     */
    public String lastMac = "";
    /**
     * Blocks taps on list rows while a connection attempt is in progress. It is volatile because
     * Bluetooth callbacks write it as well as the UI thread.
     */
    private volatile boolean mIsConnecting = false;
    /**
     * Every address that connect registered mBleConnectStatusListener for; onDestroy unregisters
     * them all.
     */
    private final Set<String> mListenedMacs = new HashSet<>();

    public static void start(Context activity) {
        // Launches this screen with a plain intent carrying no extras.
        Intent intent = new Intent(activity, BlueSearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d("创建蓝牙搜索页面");
        mIsConnecting = false;
        // AppConstant.startSearchPageNum counts creations across the process. The saved address is
        // therefore loaded for auto-connect only the first time, not after a language recreate or
        // a later launch of this screen.
        if (AppConstant.startSearchPageNum == 0) {
            lastMac = SPUtils.getMac();
        }
        AppConstant.startSearchPageNum++;
        // Tears down an existing client the same way onDestroy does, before initView builds a new
        // one.
        if (bluetoothClient != null) {
            bluetoothClient.stopSearch();
            bluetoothClient.unregisterBluetoothStateListener(mBluetoothStateListener);
            bluetoothClient.unregisterConnectStatusListener(mMac, mBleConnectStatusListener);
            bluetoothClient.disconnect(mMac);
            mBluetoothStateListener = null;
            mBleConnectStatusListener = null;
            bluetoothClient = null;
        }
        isInCurrentPage = true;
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .statusBarDarkFont(false)
                .statusBarColor(R.color.transparent)
                .init();
        mStatusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        setContentView(com.hc.neo.R.layout.activity_blue_search);
        // Undone in onDestroy. The subscribers below handle language changes, commands from other
        // screens and close requests.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initTopView() {
        View top_view = findViewById(com.hc.neo.R.id.top_view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) top_view.getLayoutParams();
        // Pushes the header below the status bar. A height of 24 px gives a top margin of 64; if
        // the height could not be read (0), AppConstant.statusTopMargin is used instead.
        int topMargin = mStatusBarHeight;
        if (topMargin == 0) {
            topMargin = AppConstant.statusTopMargin;
        } else {
            topMargin = topMargin + 40;
        }
        layoutParams.topMargin = topMargin;
        top_view.setLayoutParams(layoutParams);
    }


    /**
     * 是否支持BLE功能
     */
    public static boolean isSupportBle(Context context) {
        // Needs both a default adapter and the BLE system feature; a missing PackageManager counts
        // as unsupported.
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return false;
        }
        return BluetoothAdapter.getDefaultAdapter() != null &&
                pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }


    private void initView() {
        // Order matters: the client must exist before checkPermission, because a passing check
        // runs init and then initBle, which uses bluetoothClient.
        initAnimator();
        initData();
        checkPermission();
        // Refresh stops any scan, drops the current link and rescans from an empty list. Clicks
        // within 1000 ms of the previous one are ignored.
        findViewById(com.hc.neo.R.id.refresh).setOnClickListener(v -> {
            if (ClickUtil.isFastClick(1000)) {
                return;
            }
            if (bluetoothClient != null) {
                bluetoothClient.stopSearch();
            }
            if (!StringUtil.isEmpty(mMac)) {
                bluetoothClient.disconnect(mMac);
            }
            initBle();
        });
    }


    private void initAnimator() {
        // Spins the search icon around its centre once every 4000 ms at constant speed, without
        // end, as the scanning indicator.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(4000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new android.view.animation.LinearInterpolator());
        findViewById(com.hc.neo.R.id.iv_search).startAnimation(rotateAnimation);
    }


    private void initData() {
        // The state listener is registered here and removed in onDestroy; its callback body is
        // empty.
        bluetoothClient = new BluetoothClient(BlueSearchActivity.this);
        bluetoothClient.registerBluetoothStateListener(mBluetoothStateListener);
    }

    public BluetoothStateListener mBluetoothStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {

        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate. A language saved in SPUtils wins; otherwise the system language is
        // kept if CommonUtil supports it, else English is forced. Locale.setDefault changes the
        // process-wide default, not only this activity.
        String sysLanguage = SPUtils.getLanguage();
        if (!StringUtil.isEmpty(sysLanguage)) {
            Locale newLocale = new Locale(sysLanguage);
            Locale.setDefault(newLocale);
            Context newContext = LanguageContextWrapper.wrap(newBase, newLocale);
            super.attachBaseContext(newContext);
        } else {
            String currentLanguage = Locale.getDefault().getLanguage();
            LogUtil.d("当前语言：" + currentLanguage);
            if (!CommonUtil.isSupportLanguage(currentLanguage)) {
                Locale newLocale = new Locale("en");
                Locale.setDefault(newLocale);
                Context newContext = LanguageContextWrapper.wrap(newBase, newLocale);
                super.attachBaseContext(newContext);
            } else {
                super.attachBaseContext(newBase);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageChangeEvent(LanguageChangeEvent event) {
        // Only flags the change. The recreate waits for onResume, so it happens when this screen
        // is visible again.
        isNeedUpdateLanguage = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning here puts this screen back in charge of the connection. The next config reply
        // is password-checked again, and disconnects reset the row instead of reconnecting.
        mReadFlag = 0;
        isInCurrentPage = true;
        if (isNeedUpdateLanguage) {
            mIsConnecting = false;
            recreate(); // 直接调用Activity的recreate方法
        }
    }

    private void updateViews() {
        // Relabels every TextView under the content root from its tag, walking the tree
        // recursively.
        ViewGroup rootView = findViewById(android.R.id.content);
        updateTextViews(rootView);
    }

    private void updateTextViews(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Each TextView's tag must hold a string resource name. A resId of 0 means no such
            // resource exists, and the text is left unchanged.
            int resId = textView.getResources().getIdentifier(textView.getTag().toString(), "string", getPackageName());
            if (resId != 0) {
                textView.setText(resId);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                updateTextViews(childView);
            }
        }
    }

    /**
     * 检查权限
     */
    public void checkPermission() {

        // Gates run in a fixed order, and each failing gate returns right after asking. The system
        // answer comes back through onRequestPermissionsResult or onActivityResult, which call
        // this method again, so the chain restarts from the top until every gate passes and init
        // runs.
        if (!isSupportBle(this)) {
            // 设备不支持蓝牙
            ToastUtil.shortShow("蓝牙不支持");
            return;
        }
        // From Android 11, storage means all-files access, which can only be granted in settings,
        // so dialog type 1 opens that page for this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                //未授权
                showAuthDialog(getResources().getString(com.hc.neo.R.string.auth_three), 1);
                return;
            }
        } else {
            // Below Android 11 the runtime request is tried first. After a denial
            // (authOneIsRefuse) the dialog sends the user to settings instead.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 读写文件
                if (!authOneIsRefuse) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                1001
                        );
                    } else {
                        showAuthDialog(getResources().getString(com.hc.neo.R.string.auth_three), 0);
                    }

                } else {
                    //未授权
                    showAuthDialog(getResources().getString(com.hc.neo.R.string.auth_three), 0);
                }
                return;
            }
        }

        // Location permission is checked next; dialog type 2 opens the location settings screen.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 定位
            if (!authTwoIsRefuse) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                            1002
                    );
                } else {
                    showAuthDialog(getResources().getString(com.hc.neo.R.string.auth_four), 2);
                }

            } else {
                //未授权
                showAuthDialog(getResources().getString(com.hc.neo.R.string.auth_four), 2);
            }
            return;
        }

        // Android 12 and later need the separate Bluetooth runtime permissions before scanning or
        // connecting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED) {
                // 蓝牙
                if (!authThreeIsRefuse) {
                    requestPermissions(
                            new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE},
                            1003
                    );

                } else {
                    //未授权
                    showAuthDialog(getResources().getString(com.hc.neo.R.string.auth_two), 0);
                }
                return;
            }
        }
        // Even with permission granted, the location switch must be on. LocationUtil is asked on
        // Android 10 and later, then on every version the GPS or network provider must be enabled.
        if (Build.VERSION.SDK_INT >= 29) {
            if (!LocationUtil.isLocationEnable(this)) {
                // 位置
                showAuthDialog(getResources().getString(com.hc.neo.R.string.auth_one), 0);
                return;
            }
        }
        if (!isLocationProviderEnabled()) {
            // 位置
            showAuthDialog(getResources().getString(com.hc.neo.R.string.auth_one), 0);
            return;
        }
        // The adapter must be switched on; the dialog only opens settings and does not turn it on.
        if (!isBluetoothAdapterOpened()) {
            // 蓝牙开关
            showAuthDialog(getResources().getString(com.hc.neo.R.string.auth_five), 0);
            return;
        }

        // Both paths are created as directories if missing; the results of mkdirs are not checked.
        File logDir = new File(AppConstant.appDataPath);
        if (!logDir.exists()) {
            logDir.mkdirs();
        }

        File saveFile = new File(AppConstant.LogFile);
        if (!saveFile.exists()) {
            saveFile.mkdirs();
        }
        LogUtil.d("dasda");
        // Reached only when every gate above has passed.
        init();
    }

    /**
     * 判断定位是否可用
     */
    private boolean isLocationProviderEnabled() {
        // Any exception while querying providers is logged and reported as disabled.
        boolean result = false;
        try {
            LocationManager locationManager = (LocationManager)
                    getSystemService(Context.LOCATION_SERVICE);

            if (locationManager == null) {
                return false;
            }

            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                result = true;
            }
        } catch (Exception e) {
            LogUtil.d(e.getMessage());
        }
        return result;
    }

    private void showAuthDialog(String string, int type) {
        // type selects the settings screen: 1 is the app's all-files access page, 2 is location
        // source settings, falling back to general settings when no activity handles it, and
        // anything else is general settings. Request code 1009 brings control back to
        // checkPermission. Cancel only shows a toast, so the chain is left stopped.
        AuthorityDialog authorityDialog = new AuthorityDialog(this, string);
        authorityDialog.setListener(new AuthorityDialog.Listener() {
            @Override
            public void onSure() {
                Intent intent;
                if (type == 1) {
                    intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                } else if (type == 2) {
                    intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        intent = new Intent();
                        intent.setAction(Settings.ACTION_SETTINGS);
                    }
                } else {
                    intent = new Intent();
                    intent.setAction(Settings.ACTION_SETTINGS);
                }
                startActivityForResult(intent, 1009);
                authorityDialog.dismiss();
            }

            @Override
            public void onCancel(String cancelString) {
                ToastUtil.shortShow(cancelString);
                authorityDialog.dismiss();
            }
        });
        authorityDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both outcomes call checkPermission again; only the refuse flag differs. A denial
        // therefore turns the next pass into a settings dialog rather than another system prompt.
        if (requestCode == 1001) {
            // 读写文件
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                authOneIsRefuse = false;
                checkPermission();
            } else {
                authOneIsRefuse = true;
                checkPermission();
            }
        } else if (requestCode == 1002) {
            // 定位
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                authTwoIsRefuse = false;
                checkPermission();
            } else {
                authTwoIsRefuse = true;
                checkPermission();
            }
        } else if (requestCode == 1003) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED
            ) {
                authThreeIsRefuse = false;
                checkPermission();
            } else {
                authThreeIsRefuse = true;
                checkPermission();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1009 is the request code used by showAuthDialog, so coming back from any settings screen
        // re-runs the gate chain.
        if (requestCode == 1009) {
            checkPermission();
        }
    }

    protected boolean isBluetoothAdapterOpened() {
        // Returns false when the device has no adapter as well as when the adapter is switched
        // off.
        return BluetoothAdapter.getDefaultAdapter() != null && BluetoothAdapter.getDefaultAdapter().isEnabled();
    }


    public void init() {
        // 初始化 RecyclerView
        recyclerView = findViewById(com.hc.neo.R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        deviceListAdapter = new DeviceListAdapter(com.hc.neo.R.layout.item_device, mDeviceList, this);
        recyclerView.setAdapter(deviceListAdapter);
        deviceListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            if (view.getId() == com.hc.neo.R.id.tv_btn) {
                // Taps are ignored on rows already connecting (2) or connected (3), or while any
                // connection attempt is running.
                if (mDeviceList.get(position).state == 2 || mDeviceList.get(position).state == 3 || mIsConnecting) {
                    return;
                }
                mPosition = position;
                updateBleState(2);// 连接中
                // 停止扫描
                bluetoothClient.stopSearch();
                //连接,并获取上次存储的密码
                AppConstant.inputDevicePw = SPUtils.getDevicePW("devicePw" + mDeviceList.get(position).deviceAddress);
                mIsConnecting = true;
                connect(mDeviceList.get(position).deviceAddress);
            }
        });
        initBle();
    }

    private void initBle() {
        try {
            // Starts a fresh scan. The connecting flag is reset and the list emptied first, so
            // rows and mPosition from an earlier scan no longer apply. Any exception is only
            // logged.
            mIsConnecting = false;
            mDeviceList.clear();
            if (deviceListAdapter != null) {
                deviceListAdapter.notifyDataSetChanged();
            }
            // Only LE devices are searched. With the adapter off, a toast is shown and no scan
            // starts.
            if (bluetoothClient.isBluetoothOpened()) {
                SearchRequest request = new SearchRequest.Builder()
                        .searchBluetoothLeDevice(3000, 120).build();
                bluetoothClient.search(request, new SearchResponse() {
                    @Override
                    public void onSearchStarted() {// 开始扫描
                        LogUtil.d("开始扫描");
                    }

                    @Override
                    public void onDeviceFounded(SearchResult result) {// 设备找到
                        LogUtil.d("设备-" + result.device);
                        // Results are filtered by an exact name match before anything is parsed.
                        if (!StringUtil.isEmpty(result.getName()) && result.getName().equals(deviceName)) {
                            // The raw scan record is split into advertising items. Item type 255
                            // is manufacturer-specific data, and when that payload is exactly 16
                            // bytes its byte at index 4 becomes the device type; otherwise the
                            // type stays 1.
                            Beacon beacon = new Beacon(result.scanRecord.getBytes());
                            List<BeaconItem> manufacturer = beacon.mItems;
                            byte type = 1;
                            if (manufacturer != null && !manufacturer.isEmpty()) {
                                for (int i = 0; i < manufacturer.size(); i++) {
                                    BeaconItem beaconItem = manufacturer.get(i);
                                    if (beaconItem.type == 255) {
                                        byte[] btValue = beaconItem.bytes;
                                        if (btValue != null && btValue.length == 16) {
                                            type = btValue[4];
                                        }
                                    }
                                }
                            }

                            // Duplicates are detected by address. A repeat advertisement neither
                            // adds a row nor updates its RSSI.
                            boolean isExist = false;
                            for (DeviceBean bean : mDeviceList) {
                                if (bean.deviceAddress.equals(result.getAddress())) {
                                    isExist = true;
                                    break;
                                }
                            }
                            if (!isExist) {
                                DeviceBean device = new DeviceBean();
                                device.deviceType = type;
                                device.deviceAddress = result.getAddress();
                                device.deviceName = result.getName();
                                device.rssi = result.rssi;

                                mDeviceList.add(device);
                                // Strongest signal first, so RSSI -45 sorts before -70. Rows move
                                // on every insert, so positions must be looked up again rather
                                // than remembered.
                                mDeviceList.sort(Comparator.comparingInt(DeviceBean::getRssi).reversed());
                                deviceListAdapter.notifyDataSetChanged();
                                // Auto-connect to the previously used device. The scan stops and
                                // lastMac is cleared so later results cannot trigger it again.
                                if (lastMac.equals(result.getAddress())) {
                                    bluetoothClient.stopSearch();
                                    lastMac = "";
                                    if (device.state == 2 || device.state == 3) {
                                        return;
                                    }
                                    // The new device's index after sorting becomes mPosition, so
                                    // the right row shows the connecting state.
                                    int position = 0;
                                    for (int i = 0; i < mDeviceList.size(); i++) {
                                        if (device.deviceAddress.equals(mDeviceList.get(i).deviceAddress)) {
                                            position = i;
                                            break;
                                        }
                                    }
                                    mPosition = position;
                                    updateBleState(2);// 连接中
                                    // 停止扫描
                                    bluetoothClient.stopSearch();
                                    //连接,并获取上次存储的密码
                                    AppConstant.inputDevicePw = SPUtils.getDevicePW("devicePw" + device.deviceAddress);
                                    mIsConnecting = true;
                                    connect(device.deviceAddress);
                                }
                            }
                        }
                    }

                    @Override
                    public void onSearchStopped() {// 扫描暂停
                        LogUtil.d("扫描暂停");
                    }

                    @Override
                    public void onSearchCanceled() {// 扫描取消
                        LogUtil.d("扫描取消");
                    }
                });
            } else {
                ToastUtil.shortShow("请开启蓝牙");
            }
        } catch (Exception e) {
            LogUtil.d(e.getMessage());
        }
    }

    private void connect(String mac) {
        LogUtil.d("开始连接蓝牙,mac=" + mac);
        // Connect failures are retried 10 times with 10 s timeouts, and service discovery the same
        // way.
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(10)   // 连接如果失败重试10次
                .setConnectTimeout(10000)   // 连接超时
                .setServiceDiscoverRetry(10)  // 发现服务如果失败重试10次
                .setServiceDiscoverTimeout(10000)  // 发现服务超时
                .build();

        // Registered before connecting so STATUS_CONNECTED and STATUS_DISCONNECTED reach
        // mBleConnectStatusListener.
        bluetoothClient.registerConnectStatusListener(mac, mBleConnectStatusListener);
        mListenedMacs.add(mac);
        bluetoothClient.connect(mac, options, new BleConnectResponse() {
            @RequiresPermission(allOf = {"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"})
            @Override
            public void onResponse(int code, BleGattProfile data) {
                // On success the link is set up in steps: ask for a 200 byte MTU, wait 1 s on the
                // main thread, then enable notifications. Each step runs only inside the previous
                // step's callback.
                if (code == REQUEST_SUCCESS) {
                    LogUtil.d("连接蓝牙成功");
                    bluetoothClient.requestMtu(mac, 200, new BleMtuResponse() {
                        @Override
                        public void onResponse(int code, Integer data) {
                            LogUtil.d("设置MTU=" + data);
                            LogUtil.d(code == REQUEST_SUCCESS ? "设置MTU成功" : "设置MTU失败");
                            // A failed or empty MTU answer keeps the previous value, initially 23.
                            if (code == REQUEST_SUCCESS && data != null) {
                                mtu = data;
                            }
                            // The 1000 ms pause runs whether or not the MTU request succeeded.
                            Observable
                                    .timer(1000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                                   @RequiresPermission(allOf = {"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"})
                                                   @Override
                                                   public void accept(Long aLong) {
                                                       // Tries the newer layout first, with notifications
                                                       // from FFF2 in service FFF0. On success the config
                                                       // read is sent at once; on failure oldNotify tries
                                                       // FFF1.
                                                       bluetoothClient.notify(mac, UUID.fromString(BleConstant.SERVICE_UUID), UUID.fromString(BleConstant.NEW_NOTIFY_UUID), new BleNotifyResponse() {
                                                           @Override
                                                           public void onResponse(int code) {
                                                               if (code == REQUEST_SUCCESS) {
                                                                   LogUtil.d("new notify success");
                                                                   isNew = true;
                                                                   sendCommend(readConfigData(), false, 1);
                                                               } else {
                                                                   LogUtil.d("new notify fail");
                                                                   isNew = false;
                                                                   runOnUiThread(() -> ToastUtil.shortShow("new notify fail"));
                                                                   oldNotify();
                                                               }
                                                           }

                                                           @Override
                                                           public void onNotify(UUID service, UUID character, byte[] value) {
                                                               String string = bytesToHex(value);
                                                               receive(string);
                                                           }
                                                       });
                                                   }

                                               }
                                    );
                        }
                    });
                } else {
                    // Failure after all retries marks the row disconnected and allows new taps.
                    LogUtil.d("连接蓝牙失败,code=" + code);
                    updateBleState(1);
                    mIsConnecting = false;
                }
            }
        });
    }

    private void oldNotify() {
        // Fallback notification setup on FFF1. It uses mMac, which the status listener set when
        // the link came up. isNew is false in both outcomes, so writes go to FFF2; if this also
        // fails, no other layout is tried.
        bluetoothClient.notify(mMac,
                UUID.fromString(BleConstant.SERVICE_UUID),
                UUID.fromString(BleConstant.OLD_NOTIFY_UUID),
                new BleNotifyResponse() {
                    @Override
                    public void onResponse(int code) {
                        if (code == REQUEST_SUCCESS) {
                            LogUtil.d("old notify成功");
                            isNew = false;
                            sendCommend(readConfigData(), false, 1);
                        } else {
                            LogUtil.d("old notify失败");
                            isNew = false;
                            runOnUiThread(() -> ToastUtil.shortShow("old notify fail"));
                        }
                    }

                    @Override
                    public void onNotify(UUID service, UUID character, byte[] value) {
                        //收到数据
                        String string = bytesToHex(value);
                        LogUtil.d("old收到数据--------" + string);
                        receive(string);
                    }
                }
        );
    }

    private void updateBleState(int state) {
        // Broadcasts the state to other screens every time (1 disconnected, 2 connecting, 3
        // connected). The row changes only while mPosition still falls inside the list, which a
        // rescan that emptied it would prevent.
        EventBus.getDefault().post(new BleStatusEvent(state));
        runOnUiThread(() -> {
            if (mPosition < mDeviceList.size()) {
                mDeviceList.get(mPosition).state = state;
                deviceListAdapter.notifyDataSetChanged();
            }
        });
    }

    //连接超时取消连接
    private void delayChangeBtn() {
        //先取消上次的延时更改按钮
        clearDelaySubscribe();
        //连接超时更改按钮
        delaySubscribe = Observable
                .timer(15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Fires 15 s after the link comes up on this screen, unless receive cancels it
                    // after the password is accepted. The row then returns to disconnected and the
                    // link is dropped.
                    updateBleState(1);
                    //断开连接
                    if (bluetoothClient != null && !StringUtil.isEmpty(mMac)) {
                        bluetoothClient.disconnect(mMac);
                    }
                    clearDelaySubscribe();
                });
    }

    private void clearDelaySubscribe() {
        // Can be called repeatedly; disposing stops a pending timeout from firing.
        if (delaySubscribe != null && !delaySubscribe.isDisposed()) {
            delaySubscribe.dispose();
        }
        delaySubscribe = null;
    }

    /**
     * Splits cmd into chunks of at most mtu - 3 bytes (the ATT payload) and writes them in order
     * with a 100 ms pause after each, so with mtu 23 a 45 byte command goes out as 20, 20 and 5
     * bytes. synchronized keeps chunks of two commands from interleaving, and the pause blocks the
     * calling thread.
     * Each chunk reports its own result, so with isShowTip one command can post several
     * SetResponseEvent.
     */
    @RequiresPermission(allOf = {"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"})
    private synchronized void sendCommend(byte[] cmd, boolean isShowTip, int type) {
        int count = 0; // 分包的索引偏移量
        int remaining = cmd.length; // 待发送数据的剩余长度

        while (remaining > 0) {
            // 计算本次传输的数据长度，最大为mtu - 3
            int currentLength = Math.min(mtu - 3, remaining);

            // 分包数据
            byte[] subPackage = new byte[currentLength];
            // count is the offset of the next unsent byte. The loop ends when remaining reaches 0,
            // and an empty cmd writes nothing.
            System.arraycopy(cmd, count, subPackage, 0, currentLength);
            // Writes go to the characteristic not used for notifications: FFF1 for the new layout,
            // FFF2 for the old.
            bluetoothClient.write(mMac,
                    UUID.fromString(BleConstant.SERVICE_UUID),
                    UUID.fromString(isNew ? BleConstant.NEW_WRITE_UUID : BleConstant.OLD_WRITE_UUID),
                    subPackage, new BleWriteResponse() {
                        @Override
                        public void onResponse(int codeWrite) {
                            if (codeWrite == REQUEST_SUCCESS) {
                                LogUtil.d("发送数据成功" + codeWrite);
                                if (isShowTip) {
                                    EventBus.getDefault().post(new SetResponseEvent(true, type));//设置成功
                                    VibrationUtil.vibrateOnce(BlueSearchActivity.this, 200);
                                }
                            } else {
                                LogUtil.d("发送数据失败" + codeWrite);
                                if (isShowTip) {
                                    EventBus.getDefault().post(new SetResponseEvent(false, type));//设置失败
                                }
                            }
                        }
                    });
            try {
                Thread.sleep(100); //停顿
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 更新分包索引偏移量和剩余长度
            count += currentLength;
            remaining -= currentLength;
        }
    }


    //读取下位机上次保存的配置数据
    private byte[] readConfigData() {
        // The password string is read as a decimal number, with empty becoming 0, and
        // DataConvertUtil turns it into the four bytes used below.
        byte[] psByte = DataConvertUtil.getHighLowByNumber(Integer.parseInt(StringUtil.isEmpty(AppConstant.inputDevicePw) ? "0" : AppConstant.inputDevicePw));
        TimeZone tz = Calendar.getInstance().getTimeZone();
        long offset = tz.getOffset(System.currentTimeMillis());
        LogUtil.d("时区偏移量毫秒：" + offset);
        // Seconds of local wall-clock time, not UTC. At UTC+8 the offset is 28,800,000 ms, which
        // adds 28,800 s to the Unix time before the int cast.
        int timeStamp = (int) ((new Date().getTime() + offset) / 1000);
        LogUtil.d("当前时间戳:" + timeStamp);
        byte[] byteTime = DataConvertUtil.getHighLowByNumber(timeStamp);
        LogUtil.d("当前时间戳字节:" + Arrays.toString(byteTime));
        // The 13-byte frame without a checksum is built first, so getCRC covers exactly these
        // bytes. The frame sent repeats them with the two CRC bytes appended, 15 bytes in all.
        byte[] bytes = new byte[]{0x29, 0x0d, 0x5c, 0x00, byteTime[0], byteTime[1], byteTime[2], byteTime[3],
                psByte[0], psByte[1], psByte[2], psByte[3], 1};
        byte[] crcArray = DataConvertUtil.intToTwoBytes(DataConvertUtil.getCRC(bytes));

        byte[] command = new byte[]{0x29, 0x0d, 0x5c, 0x00, byteTime[0], byteTime[1], byteTime[2], byteTime[3],
                psByte[0], psByte[1], psByte[2], psByte[3], 1, crcArray[0], crcArray[1]};
        LogUtil.d("读取主板配置数据:" + bytesToHex(command));
        return command;
    }

    /**
     * 字节数组转十六进制
     *
     * @param bytes 字节数组
     * @return hex
     */
    public static String bytesToHex(byte[] bytes) {
        // Produces lower-case hex, two characters per byte. Masking with 0xFF keeps negative bytes
        // positive, so -1 becomes ff and 10 becomes 0a; an empty array gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (byte aByte : bytes) {
            String hex = Integer.toHexString(aByte & 0xFF);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }


    /**
     * Connection state handler shared by every connect call made from this screen, including
     * reconnects.
     */
    public BleConnectStatusListener mBleConnectStatusListener = new BleConnectStatusListener() {

        @Override
        public void onConnectStatusChanged(String mac, int status) {
            if (status == STATUS_CONNECTED) {

                // The connected address is stored here and in AppConstant, and persisted via
                // SPUtils for auto-connect on the next launch.
                mMac = mac;
                AppConstant.currentMac = mac;
                LogUtil.d("蓝牙连接成功");
                reconnectNum = 0;
                SPUtils.setMac(mMac);
                // On this screen the row stays in the connecting state until the password is
                // accepted, within a 15 s deadline. Elsewhere a reconnect counts as connected at
                // once.
                if (isInCurrentPage) {
                    //延迟改变按钮状态
                    delayChangeBtn();
                } else {
                    updateBleState(3);// 已连接
                }
            } else if (status == STATUS_DISCONNECTED) {
                LogUtil.d("蓝牙断开");
                // On this screen a disconnect just resets the row. Elsewhere the first two drops
                // reconnect to the same address, and the third in a row gives up and marks it
                // disconnected.
                if (isInCurrentPage) {
                    mIsConnecting = false;
                    reconnectNum = 0;
                    updateBleState(1);//断开
                } else {
                    reconnectNum++;
                    if (reconnectNum >= 3) {
                        mIsConnecting = false;
                        updateBleState(1);//断开
                    } else {
                        LogUtil.d("重连中");
                        connect(mac);
                    }
                }
            }
        }
    };

    // 发送其他页面下发的指令
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCommandEvent(CommandEvent event) {
        // BACKGROUND mode runs this off the main thread when the event is posted from it, so the
        // 100 ms pauses in sendCommend do not stall the UI.
        mReadFlag = event.mReadFlag;
        sendCommend(event.command, event.isShowTip, event.type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseBleEvent(CloseBleEvent event) {
        // Drops the link and starts a new scan, which also clears the list. This screen takes the
        // link back first, so the disconnect resets the row instead of reconnecting.
        isInCurrentPage = true;
        if (!StringUtil.isEmpty(mMac)) {
            bluetoothClient.disconnect(mMac);
        }
        initBle();
    }

    @Override
    public void onClick(View v) {

    }


    //收到蓝牙数据并解析
    public void receive(String string) {
        // Input is hex text, two characters per byte. Byte 0 is the message id and byte 1 the
        // payload length, and a frame counts as complete when that length equals the remaining
        // bytes: 5c03aabbcc has length 3, and (10 - 4) / 2 = 3. With four or fewer characters
        // nothing is parsed and lastResult is kept.
        if (StringUtil.isEmpty(string)) {
            return;
        }
        LogUtil.d("splash收到数据=" + string);
        // Leftover text from a mismatched frame goes in front, so a frame split over two
        // notifications can be rebuilt.
        string = lastResult + string; //上次无效值 + 本次收到的蓝牙数据
        if (string.length() > 4) { //收到数据可以截取出有效数据
            int msgId = Integer.parseInt(string.substring(0, 2), 16);//获取msgId
            int size = Integer.parseInt(string.substring(2, 4), 16);//获取长度
            if (size == (string.length() - 4) / 2) {
                errorLengthNum = 0;
                lastResult = "";
                // Offsets below are in hex characters, so byte n sits at characters 2n to 2n+2;
                // the echoed password is bytes 17 to 20.
                if (msgId == 92) {//读取配置数据返回
                    int psValue;
                    // Away from this screen the password is not checked and psValue stays 0.
                    if (isInCurrentPage) {
                        psValue = Integer.parseInt(string.substring(34, 42), 16);
                    } else {
                        psValue = 0;
                    }
                    // Config fields are stored in AppConstant for the other screens. Two-byte
                    // fields such as the fan limits take four hex characters.
                    AppConstant.deviceType = Integer.parseInt(string.substring(4, 6), 16);//默认风暖鼓1
                    AppConstant.oilTypeRead = Integer.parseInt(string.substring(6, 8), 16);
                    AppConstant.heatResetTRead = Integer.parseInt(string.substring(8, 10), 16);
                    AppConstant.heatStopTRead = Integer.parseInt(string.substring(10, 12), 16);
                    AppConstant.minOilRead = Integer.parseInt(string.substring(12, 14), 16);
                    AppConstant.maxOilRead = Integer.parseInt(string.substring(14, 16), 16);

                    AppConstant.minFanRead = Integer.parseInt(string.substring(16, 20), 16);
                    AppConstant.maxFanRead = Integer.parseInt(string.substring(20, 24), 16);
                    AppConstant.igtPlugPowerRead = Integer.parseInt(string.substring(24, 26), 16);
                    AppConstant.workModeRead = Integer.parseInt(string.substring(26, 28), 16);

                    AppConstant.sysAutoStartRead = Integer.parseInt(string.substring(28, 30), 16);
                    AppConstant.oilCapacityRead = Integer.parseInt(string.substring(30, 32), 16);
                    AppConstant.oilFlowRead = Integer.parseInt(string.substring(32, 34), 16);
                    if (isInCurrentPage) {
                        String psString = "" + psValue;
                        // A decoded value of 100000000 skips the comparison and is accepted as is.
                        // Any other value is left-padded to eight digits, so 1234 becomes
                        // 00001234, and must equal the entered password, which also may not be
                        // empty or 0.
                        if (!"100000000".equals("" + psValue)) {
                            int len = 8 - psString.length();
                            if (len > 0) {
                                for (int i = 0; i < len; i++) {
                                    psString = "0" + psString;
                                }
                            }
                            if (!psString.equals(AppConstant.inputDevicePw) || AppConstant.inputDevicePw.equals("0") || AppConstant.inputDevicePw.isEmpty()) {
                                ToastUtil.shortShow(getString(com.hc.neo.R.string.pw_error));
                                // A mismatch leaves the connection and the 15 s timer running and
                                // asks for another password.
                                showPwDialog();
                                return;
                            }
                        }
                        // The accepted password is saved under devicePw plus the row's address, so
                        // the next connection to that device sends it automatically.
                        SPUtils.saveDevicePW("devicePw" + mDeviceList.get(mPosition).deviceAddress, psString);
                        AppConstant.inputDevicePw = psString;
                        if (devicePasswordDialog != null && devicePasswordDialog.isShowing()) {
                            devicePasswordDialog.dismiss();
                        }
                        updateBleState(3);//已连接
                        clearDelaySubscribe();
                        // From here on, this screen no longer checks passwords and disconnects
                        // trigger reconnects. Only device type 1 opens a control screen.
                        isInCurrentPage = false;
                        if (AppConstant.deviceType == 1) {
                            WindMachineActivity.start(this);
                        } else if (AppConstant.deviceType == 0) {

                        }
                    }
                    // Posted for every config reply except one rejected for a wrong password,
                    // including replies received while away from this screen.
                    EventBus.getDefault().post(new ResponseEvent(1));
                } else if (msgId == 90) {//运行数据返回
                    // Run data: bytes 28 to 31 are skipped, and the three temperatures are
                    // two-byte values converted from two's complement.
                    AppConstant.runStateRead = Integer.parseInt(string.substring(6, 8), 16);
                    AppConstant.warnStateRead = Integer.parseInt(string.substring(8, 10), 16);
                    AppConstant.powerVoltageRead = Integer.parseInt(string.substring(10, 14), 16);
                    AppConstant.speedRead = Integer.parseInt(string.substring(14, 18), 16);
                    AppConstant.electricVoltageRead = Integer.parseInt(string.substring(18, 22), 16);
                    AppConstant.igniterPlugVoltageRead = Integer.parseInt(string.substring(22, 26), 16);
                    AppConstant.igniterPlugCurrentRead = Integer.parseInt(string.substring(26, 30), 16);
                    // While a setting is being edited, the device's setpoint does not overwrite
                    // it.
                    if (!AppConstant.isSettingData) {
                        AppConstant.setTRead = Integer.parseInt(string.substring(30, 32), 16);
                    }
                    AppConstant.hzCurrentValueRead = Integer.parseInt(string.substring(32, 34), 16);
                    AppConstant.residueOilRead = Integer.parseInt(string.substring(34, 36), 16);
                    AppConstant.fireTRead = DataConvertUtil.twosComplement(Integer.parseInt(string.substring(36, 40), 16));
                    AppConstant.hotWaterTRead = DataConvertUtil.twosComplement(Integer.parseInt(string.substring(40, 44), 16));
                    AppConstant.waterTRead = DataConvertUtil.twosComplement(Integer.parseInt(string.substring(44, 48), 16));
                    AppConstant.waterHumpCurrentRead = Integer.parseInt(string.substring(48, 52), 16);
                    AppConstant.residueWorkTimeRead = Integer.parseInt(string.substring(52, 54), 16);
                    AppConstant.onOffRead = Integer.parseInt(string.substring(54, 56), 16);
                    AppConstant.altitudeRead = Integer.parseInt(string.substring(64, 68), 16);
                    AppConstant.setRunTypeRead = Integer.parseInt(string.substring(68, 70), 16);
                    AppConstant.reservedTRead = DataConvertUtil.hexToSignedInt(string.substring(70, 72));
                    // Warning codes above 1 are shifted down by one, so 3 becomes 2; 0 and 1 stay
                    // as received.
                    if (AppConstant.warnStateRead > 1) {
                        AppConstant.warnStateRead -= 1;
                    }

                    EventBus.getDefault().post(new ResponseEvent(3));
                } else if (msgId == 0x5d) {
                    // The serial number is 8 bytes kept as upper-case hex text. Run time is parsed
                    // as a long because four bytes can exceed the int range.
                    AppConstant.serialNumber = string.substring(6, 22).toUpperCase();
                    AppConstant.runTimeRead = Long.parseLong(string.substring(22, 30), 16);
                    AppConstant.fireNum = Long.parseLong(string.substring(30, 34), 16);
                    AppConstant.tUnit = Integer.parseInt(string.substring(34, 36), 16);
                    AppConstant.altitudeUnit = Integer.parseInt(string.substring(36, 38), 16);
                    AppConstant.language = Integer.parseInt(string.substring(38, 40), 16);
                    AppConstant.voiceToggle = Integer.parseInt(string.substring(40, 42), 16);
                    EventBus.getDefault().post(new ResponseEvent(4));
                } else if (msgId == 0xa5) {
                    //处理返回的设置操作
                    AppConstant.setRunRead = Integer.parseInt(string.substring(6, 8), 16);
                    AppConstant.setRunTypeRead = Integer.parseInt(string.substring(8, 10), 16);
                    AppConstant.setTRead = Integer.parseInt(string.substring(10, 12), 16);
                    AppConstant.setAltitudeRead = Integer.parseInt(string.substring(12, 16), 16);
                    // A run type of 0 is read as 1. The setpoint is clamped to the range from the
                    // config reply: with 15 and 32, a reading of 40 becomes 32 and 10 becomes 15.
                    // If the range is inverted, the upper clamp runs last and wins.
                    if (AppConstant.setRunTypeRead == 0) {
                        AppConstant.setRunTypeRead = 1;
                    }
                    if (AppConstant.setTRead < AppConstant.heatResetTRead) {
                        AppConstant.setTRead = AppConstant.heatResetTRead;
                    }
                    if (AppConstant.setTRead > AppConstant.heatStopTRead) {
                        AppConstant.setTRead = AppConstant.heatStopTRead;
                    }
                    EventBus.getDefault().post(new ResponseEvent(2));
                }
            } else {
                // The first mismatch keeps the combined text for the next packet. A second
                // consecutive one discards it, so a corrupt fragment cannot hold up later frames.
                errorLengthNum++;
                LogUtil.d("数据长度异常");
                if (errorLengthNum >= 2) {
                    lastResult = "";
                    errorLengthNum = 0;
                } else {
                    lastResult = string;
                }
            }
        }
    }

    private void showPwDialog() {
        // The dialog is created once and reused. Confirming stores the new password and resends
        // the config read, and receive closes the dialog when the device echoes a match. After a
        // wrong reply the dialog is only shown again if it is hidden.
        if (devicePasswordDialog == null) {
            devicePasswordDialog = new DevicePasswordDialog(this);
            devicePasswordDialog.setCustomListener(confirmedPw -> {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                AppConstant.inputDevicePw = confirmedPw;
                mReadFlag = 0;
                sendCommend(readConfigData(), false, 1);
            });
        }
        if (!devicePasswordDialog.isShowing()) {
            devicePasswordDialog.show();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown mirrors setup: EventBus, the timeout, the scan, both listeners and the link are
        // released, and the client is dropped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        clearDelaySubscribe();
        bluetoothClient.stopSearch();
        bluetoothClient.unregisterBluetoothStateListener(mBluetoothStateListener);
        bluetoothClient.unregisterConnectStatusListener(mMac, mBleConnectStatusListener);
        for (String mac : mListenedMacs) {
            bluetoothClient.unregisterConnectStatusListener(mac, mBleConnectStatusListener);
        }
        bluetoothClient.disconnect(mMac);
        mBluetoothStateListener = null;
        mBleConnectStatusListener = null;
        bluetoothClient = null;

    }
}
