/*
 * Collects serving and neighbouring cell readings from the Android telephony APIs into LteCell and
 * GsmCell objects, all while an instance is being built. The constructor walks getAllCellInfo: LTE
 * entries are copied field by field, GSM entries keep their signal level, CDMA is skipped, and any
 * other type is parsed from its toString text by parseNrCell. The registered cell of each kind
 * goes to registeredLteCell or registeredGsmCell and the rest go into the lists. Without a cell
 * list, readLegacyCellLocation fills the registered cell from the static networkType and the
 * static signal values shared by all instances.
 */
package net.elvenia;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellLocation;
import android.telephony.CellSignalStrengthLte;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.evledex.richwifilib.api.AppCommonModule;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.wifi.model.GsmCell;
import app.wifi.model.LteCell;
import app.util.FileLogger;

/**
 * 获取网络状态
 */

public class NetworkStatus {

    private static final String TAG = "NetworkStatus";

    public TelephonyManager telephonyManager;

    /**
     * Shared by all instances and copied into registered cells; nothing in this class writes them,
     * so they stay 0 until assigned from outside.
     */
    public static int signalRsrp = 0, signalRsrq = 0, signalSnr = 0, signalDbm = 0;

    /**
     * Computed once when the class is initialized; readLegacyCellLocation switches on this stored
     * value, not on a fresh query.
     */
    public static int networkType = NetworkStatus.getNetworkType(AppCommonModule.getAppContext());

    /**
     * Neighbour cells only; both lists stay null when the constructor returns early or takes the
     * legacy path.
     */
    public ArrayList<LteCell> lteCells;

    public ArrayList<GsmCell> gsmCells;

    /**
     * Holds whichever registered cell was assigned last: a registered LTE entry or the 5G result
     * from parseNrCell.
     */
    public LteCell registeredLteCell;

    public GsmCell registeredGsmCell;

    /**
     * All reading happens here in one pass; callers read the public fields once construction is
     * done.
     */
    public NetworkStatus() {
        telephonyManager = (TelephonyManager) AppCommonModule.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (null == telephonyManager) {
            Log.e(TAG, "NetworkStatus: 获取手机网络存在问题");
        }

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss ");
        Date nowDate = new Date();
        String dataStr = formatter.format(nowDate);
        //如果SDK版本>=26
        String deviceId = "";
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // On API 26 and above without READ_PHONE_STATE the constructor returns before any cell
            // is read, leaving every cell field null.
            if (ContextCompat.checkSelfPermission(AppCommonModule.getAppContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Android 10起普通应用读设备号会抛SecurityException
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                deviceId = telephonyManager.getImei();
            }
        } else {
            deviceId = telephonyManager.getDeviceId();
        }
        String subscriberID = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q ? "" : telephonyManager.getSubscriberId();
        String osRelease = android.os.Build.VERSION.RELEASE;
        String deviceModel = android.os.Build.MODEL;
        List<CellInfo> cellInfoList = null;
        // getAllCellInfo exists only from API 17; on older releases the list stays null and the
        // legacy path runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            cellInfoList = telephonyManager.getAllCellInfo();
        }
        // An empty list counts as no list: the registered cell comes from the legacy location and
        // the neighbour lists are never created.
        if (null == cellInfoList || 0 == cellInfoList.size()) {
            readLegacyCellLocation();
            return;
        }
        lteCells = new ArrayList<>();
        gsmCells = new ArrayList<>();
        for (CellInfo cellInfo : cellInfoList) {
            //方便手机问题排查（基站信息）
            FileLogger.logInfo(FileLogger.callerTag(), "基站信息：" + cellInfo.toString());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (cellInfo instanceof CellInfoLte) {
                    LteCell lteCell = new LteCell();
                    CellInfoLte lte = (CellInfoLte) cellInfo;
                    CellIdentityLte cellIdentityLte = lte.getCellIdentity();
                    boolean bRegistered = cellInfo.isRegistered();//是否驻留周期
                    lteCell.tac = cellIdentityLte.getTac();//TAC (0~65535)
                    int mcc = cellIdentityLte.getMcc();  //MCC
                    int mnc = cellIdentityLte.getMnc();  //MNC(460 00 中国移动通信00, 01 中国联通)
                    lteCell.cellId = cellIdentityLte.getCi();//CID (0~268435455)
                    //CellSignalStrengthLte中的SignalStrength对象，信号强度相关信息的存储都由此类完成
                    int timingAdvance = lte.getCellSignalStrength().getTimingAdvance();  //信号的时间提前量
                    // Before API 24 the EARFCN is read by reflection and left at the default if
                    // the method is absent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        lteCell.earfcn = cellIdentityLte.getEarfcn();
                    } else {
                        try {
                            //以下是获取EARFCN
                            Method method = cellIdentityLte.getClass().getDeclaredMethod("getEarfcn");
                            int earfcn = (Integer) method.invoke(cellIdentityLte);//Earfcn值
                            lteCell.earfcn = earfcn;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    lteCell.dbm = lte.getCellSignalStrength().getDbm();//表示信号强度的dBm
                    // A positive reading is taken as four times the magnitude and negated: 400
                    // becomes -100, and by integer division 402 also gives -100.
                    if (lteCell.dbm > 0) {
                        lteCell.dbm = (lteCell.dbm / 4) * (-1);
                    }
                    // Below API 26 getRsrq is looked up by reflection; on any failure rsrq keeps
                    // the LteCell default and the cell is still kept.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        lteCell.rsrq = lte.getCellSignalStrength().getRsrq(); //表示质量
                    } else {
                        try {
                            //getRsrp() RSRP,获取最新的Lte的信号强度参考信号接收功率，单位dBm(-140~-43)
                            //getRsrq() RSRQ，获取最新的Lte信号干扰比，单位dB(-34~2.5)
                            //getSnr() SNR，获取最新的Lte信号与噪声比，单位dB

                            //获取Rsrq
                            CellSignalStrengthLte cellSignalStrengthLte = lte.getCellSignalStrength();
                            Method rsrqMethod = cellSignalStrengthLte.getClass().getDeclaredMethod("getRsrq");
                            int rsrq = (Integer) rsrqMethod.invoke(cellSignalStrengthLte);
                            lteCell.rsrq = rsrq;//表示质量
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Integer.MAX_VALUE marks an unavailable reading; it is replaced by 9999. rsrp
                    // is never set above, so this only acts on the model's default.
                    if (lteCell.rsrp == Integer.MAX_VALUE) {
                        lteCell.rsrp = 9999;
                    }
                    if (lteCell.rsrq == Integer.MAX_VALUE) {
                        lteCell.rsrq = 9999;
                    }
                    if (lteCell.tac == Integer.MAX_VALUE) {
                        lteCell.tac = 9999;
                    }
                    lteCell.pci = cellIdentityLte.getPci();    //PCI (0~503)
                    // Splits the 28-bit cell id into eNB id and sector: cellId 1000 gives enbId 3
                    // and sectorId 232.
                    lteCell.enbId = lteCell.cellId / 256;
                    lteCell.sectorId = lteCell.cellId % 256;
                    //首先判断是否当前驻留ltecell
                    if (cellInfo.isRegistered()) {
                        lteCell.dbm = NetworkStatus.signalDbm; //重新赋值给dbm
                        lteCell.rsrp = NetworkStatus.signalRsrp; //重新赋值给rsrp
                        lteCell.rsrq = NetworkStatus.signalRsrq; //重新赋值给rsrq
                        registeredLteCell = lteCell;
                    } else {
                        lteCells.add(lteCell);
                    }
                } else if (cellInfo instanceof CellInfoGsm) {
                    GsmCell gsmCell = new GsmCell();
                    CellInfoGsm gsm = (CellInfoGsm) cellInfo;
                    CellIdentityGsm cellIdentityGsm = gsm.getCellIdentity();

                    // A GSM entry without an identity is skipped, so it is neither registered nor
                    // listed.
                    if (cellIdentityGsm == null)
                        continue;

                    boolean registered = cellInfo.isRegistered();//是否驻留周期
                    int lac = cellIdentityGsm.getLac();//LAC(0~65535)
                    int mcc = cellIdentityGsm.getMcc();  //MCC
                    int mnc = cellIdentityGsm.getMnc();  //MNC(460 00 中国移动通信00, 01 中国联通)
                    // Only dbm is copied onto gsmCell in this block.
                    gsmCell.dbm = gsm.getCellSignalStrength().getDbm();//表示信号强度的dBm
                    int cid = cellIdentityGsm.getCid();//CID (0~65535)
                    int psc = cellIdentityGsm.getPsc();//WCDMA的主扰码值：主要是用于区分邻区小区
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        int bsic = cellIdentityGsm.getBsic();
                        int arfcn = cellIdentityGsm.getArfcn();//GSM专用的Arfcn，存储信道号
                    }
                    //首先判断是否当前驻留cell
                    if (cellInfo.isRegistered()) {
                        registeredGsmCell = gsmCell;
                    } else {
                        gsmCells.add(gsmCell);
                    }
                } else if (cellInfo instanceof CellInfoCdma) {
                    //Cdma信息无效处理
                } else {
                    //5G网络信息获取
                    String cell5gInfo = cellInfo.toString().replaceAll(" ", "");
                    parseNrCell(cell5gInfo);
                }
            }
        }
    }

    /**
     * Maps the active network's subtype to a code: GPRS, EDGE and GSM give 0; CDMA and EVDO 0, A
     * and B give 1; LTE gives 3; UMTS, HSDPA, HSUPA, HSPA, HSPAP and TD-SCDMA give 4; anything
     * else gives 9. A missing connectivity service or no active network also gives 9. Example: an
     * HSPAP link returns 4.
     */
    @SuppressLint("NewApi")
    public static int getNetworkType(Context context) {
        int netType;
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager == null) {
            return 9;
        }
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return 9;
        }
        int nSubType = networkInfo.getSubtype();
        switch (nSubType) {
            // 2G
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
                netType = 0;
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                netType = 4;
                break;
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                netType = 1;
                break;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
                netType = 4;
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                netType = 1;
                break;
            // 4G
            case TelephonyManager.NETWORK_TYPE_LTE:
                netType = 3;
                break;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                netType = 4;
                break;
            // 2G
            case TelephonyManager.NETWORK_TYPE_GSM:
                netType = 0;
                break;
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                netType = 4;
                break;
            default:
                netType = 9;
        }
        return netType;
    }

    /**
     * Returns 0 for null, empty or non-numeric text, so a 5G field that is absent reads as 0;
     * "123" gives 123, "123,x" gives 0.
     */
    public final int parseIntField(String fieldStr) {
        int result = 0;
        if (fieldStr == null || !isNumeric(fieldStr)) {
            return result;
        }
        if (!TextUtils.isEmpty(fieldStr)) {
            result = Integer.parseInt(fieldStr);
        }
        return result;
    }

    /**
     * Passes digits with an optional leading sign, such as "-120" or "38"; letters or separators
     * make it fail.
     */
    public boolean isNumeric(String str) {
        String regex = "^[-\\\\+]?([0-9]+\\\\.?)?[0-9]+$";
        return str.matches(regex);
    }

    /**
     * Returns the text after the first '=', so "mPci=123" gives "123"; with no '=', including an
     * empty slice, it returns null, which parseIntField turns into 0.
     */
    public final String valueAfterEquals(String str) {
        int index = str.indexOf("=");
        if (index <= -1) {
            return null;
        }
        return str.substring(index + 1, str.length());
    }

    /**
     * Reads a registered 5G cell from its toString text by slicing from one field key to the next:
     * mPci to mTac, mTac to mNrArfcn, mNrArfcn to mBands, ssRsrp to ssRsrq, ssRsrq to ssSinr; each
     * value is what follows '=' in its slice. Cells not registered, or text lacking mPci, mTac or
     * mNrArfcn, produce nothing.
     */
    public final void parseNrCell(String cell5gInfo) {
        String cells5g = cell5gInfo.replaceAll(" ", "");

        String format5g = "获取其他5G基站：" + cell5gInfo;

        //切割5g cell cells5g
        if (cells5g.contains("CellInfoNr")) {
            if (cells5g.contains("mRegistered=YES")) {
                if (cells5g.contains("mPci") && cells5g.contains("mTac") && cells5g.contains("mNrArfcn")) {
                    //基站信息非空，进行数据解析
                    try {

                        String pciText = "", tacText = "", arfcnText = "", rsrpText = "", rsrqText = "";
                        int mPciValue = 0, mTacValue = 0, arfcn = 0, rsrp = 0, rsrq = 0;

                        // Index 0 doubles as not found, which is why the checks below test for
                        // greater than 0.
                        int mPciIndex = 0, mTacIndex = 0, mNrArfcnIndex = 0, mBandsIndex = 0, ssRsrqIndex = 0, ssRsrpIndex = 0, ssSinrIndex = 0;

                        if (cells5g.contains("mPci"))
                            mPciIndex = cells5g.indexOf("mPci");
                        if (cells5g.contains("mTac"))
                            mTacIndex = cells5g.indexOf("mTac");
                        if (cells5g.contains("mNrArfcn"))
                            mNrArfcnIndex = cells5g.indexOf("mNrArfcn");
                        if (cells5g.contains("mBands"))
                            mBandsIndex = cells5g.indexOf("mBands");
                        if (cells5g.contains("ssRsrp"))
                            ssRsrpIndex = cells5g.indexOf("ssRsrp");
                        if (cells5g.contains("ssRsrq"))
                            ssRsrqIndex = cells5g.indexOf("ssRsrq");
                        if (cells5g.contains("ssSinr"))
                            ssSinrIndex = cells5g.indexOf("ssSinr");

                        // A slice is taken only when both keys were found; if the later key comes
                        // before the earlier one, substring throws IndexOutOfBoundsException,
                        // which the catch logs, and no cell is produced.
                        if (mPciIndex > 0 && mTacIndex > 0)
                            pciText = cells5g.substring(mPciIndex, mTacIndex);
                        if (mTacIndex > 0 && mNrArfcnIndex > 0)
                            tacText = cells5g.substring(mTacIndex, mNrArfcnIndex);
                        if (mNrArfcnIndex > 0 && mBandsIndex > 0)
                            arfcnText = cells5g.substring(mNrArfcnIndex, mBandsIndex);
                        if (ssRsrpIndex > 0 && ssRsrqIndex > 0)
                            rsrpText = cells5g.substring(ssRsrpIndex, ssRsrqIndex);
                        if (ssRsrqIndex > 0 && ssSinrIndex > 0)
                            rsrqText = cells5g.substring(ssRsrqIndex, ssSinrIndex);

                        // Goes on when at least one slice was taken; the others stay empty and
                        // parse to 0.
                        if (!TextUtils.isEmpty(pciText) || !TextUtils.isEmpty(tacText) || !TextUtils.isEmpty(arfcnText) || !TextUtils.isEmpty(rsrpText) || !TextUtils.isEmpty(rsrqText)) {

                            pciText = valueAfterEquals(pciText);
                            tacText = valueAfterEquals(tacText);
                            arfcnText = valueAfterEquals(arfcnText);
                            rsrpText = valueAfterEquals(rsrpText);
                            rsrqText = valueAfterEquals(rsrqText);

                            mPciValue = parseIntField(pciText);
                            mTacValue = parseIntField(tacText);
                            arfcn = parseIntField(arfcnText);
                            rsrp = parseIntField(rsrpText);
                            rsrq = parseIntField(rsrqText);

                            String bufferMPci = ("mPciValue:" + mPciValue);
                            String bufferMTac = ("mTacValue:" + mTacValue);
                            String bufferArfcn = ("arfcn:" + arfcn);
                            String bufferRsrp = ("rsrp:" + rsrp);
                            String bufferRsrq = ("rsrq:" + rsrq);

                            // The NR result reuses the LTE model, with the ARFCN as earfcn and the
                            // RSRP in dbm. It replaces any serving LTE cell found earlier in the
                            // same loop.
                            LteCell nrCell = new LteCell();
                            nrCell.pci = mPciValue;
                            nrCell.tac = mTacValue;
                            nrCell.earfcn = arfcn;
                            nrCell.rsrq = rsrq; // 表示获取最新的Lte的信号干扰比
                            nrCell.dbm = rsrp; //重新赋值给rsrp

                            // rsrp is never assigned on nrCell, so this check only sees the
                            // LteCell default.
                            if (nrCell.rsrp == Integer.MAX_VALUE) {
                                nrCell.rsrp = 9999;
                            }

                            if (nrCell.rsrq == Integer.MAX_VALUE) {
                                nrCell.rsrq = 9999;
                            }

                            if (nrCell.tac == Integer.MAX_VALUE) {
                                nrCell.tac = 9999;
                            }
                            registeredLteCell = nrCell;
                        }
                    } catch (IndexOutOfBoundsException ex) {
                        ex.printStackTrace();
                        Log.e(TAG, ex.getMessage());
                    }
                }
            }
        }

    }

    // 无法获取基站列表时，按当前网络类型读取驻留小区信息
    public final void readLegacyCellLocation() {
        // Only a GSM-style location has a cell to read; a CDMA location is taken as none.
        CellLocation cellLocation = telephonyManager.getCellLocation();
        GsmCellLocation location = cellLocation instanceof GsmCellLocation ? (GsmCellLocation) cellLocation : null;
        if (location == null) {
            return;
        }
        // Code 3 fills the LTE cell, 0 fills the GSM cell, and any other code leaves both
        // untouched.
        switch (networkType) {
            case 3: // LTE
                if (registeredLteCell == null) {
                    // An existing registered cell is updated in place, not replaced.
                    registeredLteCell = new LteCell();
                }
                registeredLteCell.cellId = location.getCid();
                registeredLteCell.networkMode = "LTE";
                // The location's cid is split like a full LTE cell id: 70000 gives sectorId 112
                // and enbId 273.
                registeredLteCell.sectorId = registeredLteCell.cellId % 256;
                registeredLteCell.enbId = registeredLteCell.cellId / 256;
                registeredLteCell.valid = true;
                // The location's LAC is stored as the TAC.
                registeredLteCell.tac = location.getLac();

                // Signal values come only from the shared statics; the location carries none.
                registeredLteCell.rsrq = NetworkStatus.signalRsrq; //重新赋值给rsrq
                registeredLteCell.rsrp = NetworkStatus.signalRsrp; //重新赋值给rsrp
                registeredLteCell.dbm = NetworkStatus.signalDbm; //重新赋值给dbm
                break;
            case 0: // GSM
                if (registeredGsmCell == null) {
                    registeredGsmCell = new GsmCell();
                }
                registeredGsmCell.cid = location.getCid();
                registeredGsmCell.snr = NetworkStatus.signalSnr;
                registeredGsmCell.dbm = NetworkStatus.signalDbm;
                registeredGsmCell.networkMode = "GSM";
                // In this class valid is set only on this fallback path, for both the LTE and GSM
                // cells.
                registeredGsmCell.valid = true;
                registeredGsmCell.lac = location.getLac();
                break;
            default:
                break;
        }
    }
}
