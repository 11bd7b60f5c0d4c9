/*
 * Checks that `NetworkStatus` reads the phone's cells when it is constructed. `setUp` installs
 * three cells: a registered LTE cell, a neighbouring LTE cell and a registered GSM cell. The
 * static `signal*` fields supply the serving LTE cell's readings. Other tests cover the results
 * without phone-state permission, a CDMA phone with an empty cell list, and the mapping from
 * EARFCN to band.
 */
package net.elvenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityGsmBuilder;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoGsmBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.Arrays;
import java.util.Collections;

import app.TestStatics;
import app.wifi.model.LteCell;

@RunWith(RobolectricTestRunner.class)
public class NetworkStatusTest {

    private Application app;

    @Before
    public void setUp() {
        TestStatics.reset();
        app = RuntimeEnvironment.getApplication();
        // The arguments are registered, TAC, cell id, PCI, EARFCN, RSRP and RSRQ, in the same
        // order as the `lte` helper's parameters.
        CellInfo servingLte = lte(true, 9527, 1000, 120, 1850, -90, -10);
        CellInfo neighbourLte = lte(false, 9527, 2049, 33, 38950, -110, -14);
        CellInfo servingGsm = CellInfoGsmBuilder.newBuilder().setRegistered(true)
                .setCellIdentity(CellIdentityGsmBuilder.newBuilder().setLac(17).setCid(4660).build())
                .setCellSignalStrength(CellSignalStrengthGsmBuilder.newBuilder().setRssi(-85).build()).build();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setAllCellInfo(Arrays.asList(servingLte, neighbourLte, servingGsm));
    }

    private static CellInfo lte(boolean registered, int tac, int ci, int pci, int earfcn, int rsrp, int rsrq) {
        return CellInfoLteBuilder.newBuilder().setRegistered(registered)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setTac(tac).setCi(ci).setPci(pci).setEarfcn(earfcn).build())
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(rsrp).setRsrq(rsrq).build()).build();
    }

    @Test
    public void readsServingAndNeighbourLteCellsAndServingGsmCell() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The caller's latest signal readings for the serving cell.
        NetworkStatus.signalDbm = -92;
        NetworkStatus.signalRsrp = -93;
        NetworkStatus.signalRsrq = -9;

        NetworkStatus status = new NetworkStatus();

        LteCell serving = status.registeredLteCell;
        assertEquals(9527, serving.tac);
        assertEquals(1000, serving.cellId);
        // The cell id splits into eNB and sector. 1000 = 3 × 256 + 232, and for the neighbour,
        // 2049 = 8 × 256 + 1.
        assertEquals(3, serving.enbId);
        assertEquals(232, serving.sectorId);
        assertEquals(120, serving.pci);
        assertEquals(1850, serving.earfcn);
        // The serving cell takes -92, -93 and -9 from the static fields, not the -90 and -10 set
        // on its builder.
        assertEquals(-92, serving.dbm);
        assertEquals(-93, serving.rsrp);
        assertEquals(-9, serving.rsrq);

        // `lteCells` holds only the neighbour. Its `dbm` of -110 equals its RSRP.
        assertEquals(1, status.lteCells.size());
        LteCell neighbour = status.lteCells.get(0);
        assertEquals(2049, neighbour.cellId);
        assertEquals(8, neighbour.enbId);
        assertEquals(1, neighbour.sectorId);
        assertEquals(33, neighbour.pci);
        assertEquals(38950, neighbour.earfcn);
        assertEquals(-110, neighbour.dbm);
        assertEquals(-14, neighbour.rsrq);

        assertEquals(-85, status.registeredGsmCell.dbm);
        // The GSM cell is registered, so `registeredGsmCell` holds it and `gsmCells` stays empty.
        assertTrue(status.gsmCells.isEmpty());
    }

    @Test
    public void readsNothingWithoutPhoneStatePermission() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);

        NetworkStatus status = new NetworkStatus();

        // Without the permission, all four fields are left null rather than empty.
        assertNull(status.registeredLteCell);
        assertNull(status.registeredGsmCell);
        assertNull(status.lteCells);
        assertNull(status.gsmCells);
    }

    @Test
    public void aCdmaPhoneWithoutACellListReadsNoCell() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        // Both the cell list and a CDMA cell location yield no registered cell.
        telephony.setAllCellInfo(Collections.emptyList());
        telephony.setCellLocation(new CdmaCellLocation());

        NetworkStatus status = new NetworkStatus();

        assertNull(status.registeredLteCell);
        assertNull(status.registeredGsmCell);
    }

    @Test
    public void earfcnMapsToItsBand() {
        // The mapping runs 0 to band 1, 1850 to band 3, 9659 to band 28 and 38950 to band 40. 7450
        // falls in none of the listed bands and gives 0.
        assertEquals(1, EarfcnBand.getBandNumber(0));
        assertEquals(3, EarfcnBand.getBandNumber(1850));
        assertEquals(28, EarfcnBand.getBandNumber(9659));
        assertEquals(40, EarfcnBand.getBandNumber(38950));
        assertEquals(0, EarfcnBand.getBandNumber(7450));
    }
}
