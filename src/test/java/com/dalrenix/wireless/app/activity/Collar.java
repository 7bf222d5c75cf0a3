/*
 * Simulates the collar's end of Bluetooth LE inside Robolectric, so the app's scan, connection and
 * GATT traffic meet scripted behaviour. The constructor names the shadowed device and hooks its
 * GATT connection. advertise() hands that device to scans already running. The app's connect then
 * lands in connected(), which publishes service fff0 with characteristics 1 to 7 and wraps the
 * app's GATT callback. Through that wrapper, writes run written(), which updates the package
 * fields the tests read, and enabling notification runs notifyLog(), which replays meets or
 * sensorLog to the app.
 */
package com.dalrenix.wireless.app.activity;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * A stand-in for the CICI collar's side of Bluetooth LE, in test code (the collar is a device): it
 * advertises a name with "@", serves the fff1-fff7 characteristics through Robolectric's GATT
 * shadow and answers writes as the collar does: a 6-digit password check, a 12-byte password reset
 * (old then new), the light mode, the colour and work-state request, the clock, and its meet and
 * sensor logs by notification.
 */
final class Collar {

    /**
     * Standard Client Characteristic Configuration descriptor, which the app writes to switch
     * notifications on.
     */
    static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    final String mac;
    final BluetoothDevice device;
    /**
     * Six decimal digits, compared as text with the written bytes. Tests may set it before
     * connecting, and a matching 12-byte write on fff6 replaces it.
     */
    String password = "000000";
    /**
     * Also seeds fff2's readable value when the service is built, so a connection reads the mode
     * current at that moment.
     */
    byte light = 0x02;
    /**
     * Null until fff3 gets a write other than the two-byte request that starts with 0x04.
     */
    byte[] colour;
    byte[] clock;
    /**
     * Hex strings, two characters per byte. Each entry goes out as one notification, in list
     * order.
     */
    final List<String> meets = new ArrayList<>();
    final List<String> sensorLog = new ArrayList<>();
    /**
     * Holds the result of the last fff6 check. A 12-byte write with the wrong old digits leaves it
     * as it was.
     */
    private boolean authorised;
    private BluetoothGatt gatt;
    /**
     * The app's own callback. The wrapper forwards to it, and notifyLog delivers through it.
     */
    private BluetoothGattCallback app;

    Collar(String mac) {
        this.mac = mac;
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        // For "00:EA:22:00:76:11" the advertised name is "CICI@00EA22007611".
        shadowOf(device).setName("CICI@" + mac.replace(":", ""));
        shadowOf(device).setGattConnectionInterceptor(this::connected);
    }

    /**
     * Works for a single digit only: 1 gives f014fff1-0439-3000-e001-00001001ffff.
     */
    static String uuid(int n) {
        return "f014fff" + n + "-0439-3000-e001-00001001ffff";
    }

    /** Advertises to every running LE scan. */
    void advertise() {
        for (BluetoothAdapter.LeScanCallback cb : shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks()) {
            // Sends signal strength -50 and an empty scan record. Only scans registered at the
            // time of the call see the device.
            cb.onLeScan(device, -50, new byte[0]);
        }
    }

    private BluetoothGattCharacteristic characteristic(BluetoothGattService service, int n) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(uuid(n)),
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        // Every characteristic gets a CCC descriptor, so writing ENABLE_NOTIFICATION_VALUE to it
        // reaches onDescriptorWrite below.
        c.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(c);
        return c;
    }

    private void connected(BluetoothGatt g) {
        gatt = g;
        ShadowBluetoothGatt shadow = Shadow.extract(g);
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("f014fff0-0439-3000-e001-00001001ffff"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (int n = 1; n <= 7; n++) {
            BluetoothGattCharacteristic c = characteristic(service, n);
            shadow.allowCharacteristicNotification(c);
            if (n == 2) {
                // fff2 starts readable with the current light byte; the others start with no
                // value.
                c.setValue(new byte[] { light });
            }
        }
        shadow.addDiscoverableService(service);
        // Must be read before setGattCallback replaces it, because each wrapper method calls
        // through this field.
        app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                app.onConnectionStateChange(gatt, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                app.onServicesDiscovered(gatt, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicRead(gatt, c, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
                // Writes end here: written() changes the collar's state, and this wrapper does not
                // pass them to the app's onCharacteristicWrite.
                written(c);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor d, int status) {
                // Any other descriptor value, such as disabling, sends nothing.
                if (Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                    notifyLog(d.getCharacteristic());
                }
            }
        });
        // Posted rather than called, so connect runs on the main looper after the service and
        // callback above are in place.
        new Handler(Looper.getMainLooper()).post(g::connect);
    }

    /**
     * Turns six bytes into decimal text: {1,3,5,7,9,0} read from index 0 gives "135790". The array
     * needs at least from + 6 bytes.
     */
    private static String digits(byte[] v, int from) {
        StringBuilder s = new StringBuilder();
        for (int i = from; i < from + 6; i++) {
            s.append(v[i]);
        }
        return s.toString();
    }

    /** What the collar does with a written value; the value it then reads back is left in place. */
    private void written(BluetoothGattCharacteristic c) {
        byte[] v = c.getValue();
        String id = c.getUuid().toString();
        // fff6 takes 6 bytes to log in, or 12 bytes (old digits then new) to reset. Other lengths
        // keep the existing state and only rebuild the reply below.
        if (id.equals(uuid(6))) {
            if (v.length == 6) {
                authorised = digits(v, 0).equals(password);
            } else if (v.length == 12 && digits(v, 0).equals(password)) {
                password = digits(v, 6);
                authorised = true;
            }
            // Builds the reply: the password's digits as bytes ("246810" gives {2,4,6,8,1,0}), or
            // six 0xFF when not authorised.
            byte[] out = new byte[6];
            for (int i = 0; i < 6; i++) {
                out[i] = authorised ? (byte) (password.charAt(i) - '0') : (byte) 0xFF;
            }
            c.setValue(out);
        } else if (id.equals(uuid(2))) {
            light = v[0];
        } else if (id.equals(uuid(3))) {
            // A two-byte write that starts with 0x04 gets a fixed five-byte answer; any other
            // write is stored as the colour.
            if (v.length == 2 && v[0] == 0x04) {
                c.setValue(new byte[] { 0x04, 0x01, 0x00, 0x5A, 0x00 });
            } else {
                colour = v;
            }
        } else if (id.equals(uuid(5))) {
            clock = v;
        }
    }

    /**
     * Two hex characters per byte: "0A0B0C" gives {0x0A,0x0B,0x0C}. A trailing odd character is
     * dropped.
     */
    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    /** Sends the meet log (fff1) or the sensor log (fff7) once notification is switched on. */
    private void notifyLog(BluetoothGattCharacteristic c) {
        // Characteristics other than fff1 and fff7 get an empty list, so enabling them sends
        // nothing.
        List<String> log = c.getUuid().toString().equals(uuid(1)) ? meets
                : c.getUuid().toString().equals(uuid(7)) ? sensorLog : new ArrayList<>();
        for (String record : log) {
            // Each record is set and delivered before the next, so the app receives them one at a
            // time.
            c.setValue(hex(record));
            app.onCharacteristicChanged(gatt, c);
        }
    }
}
