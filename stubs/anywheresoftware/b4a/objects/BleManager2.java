// Stands in for BleManager2 of B4A's BLE library (anywheresoftware.b4a.objects.BleManager2), written from
// the calls in b4xconexionbtpage and the notes. There is no radio here: the devices it finds are the
// stand-in beacons of beacon.StandInBeacon's registry. Every event is raised on the main looper
// (BA.handler, then ba.raiseEvent) as "<eventname>_<event>": StateChanged, DeviceFound, Connected,
// DataAvailable, WriteComplete, Disconnected.
package anywheresoftware.b4a.objects;

import android.bluetooth.BluetoothAdapter;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import beacon.StandInBeacon;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

public class BleManager2 {
	public static int STATE_POWERED_OFF = BluetoothAdapter.STATE_OFF;
	public static int STATE_POWERED_ON = BluetoothAdapter.STATE_ON;
	public static int STATE_UNSUPPORTED = -1;
	/** A scan reports every beacon in range each SCAN_PERIOD_MS, for SCAN_ROUNDS rounds (then it goes quiet). */
	static final int SCAN_PERIOD_MS = 500, SCAN_ROUNDS = 120, CONNECT_MS = 300;
	private static final java.util.List<WeakReference<BleManager2>> managers = new ArrayList<>();

	private BA ba;
	private String eventName;
	private final HashSet<String> seen = new HashSet<>();
	private java.util.List<String> scanServices;
	private boolean allowDuplicates;
	private Object scanToken, linkToken;
	private StandInBeacon connecting, connected;
	private boolean notifying;

	public void Initialize(BA ba, String EventName) {
		this.ba = ba;
		this.eventName = EventName.toLowerCase(java.util.Locale.ROOT);
		synchronized (managers) {
			managers.removeIf(w -> w.get() == null);
			managers.add(new WeakReference<>(this));
		}
		final int state = getState();
		BA.handler.post(() -> raise("statechanged", state));
	}

	public int getState() {
		return StandInBeacon.isPhoneBluetoothOn() ? STATE_POWERED_ON : STATE_POWERED_OFF;
	}

	/** Called by the beacon registry when the phone's Bluetooth is switched on or off. */
	public static void phoneBluetoothChanged() {
		synchronized (managers) {
			for (WeakReference<BleManager2> w : managers) {
				BleManager2 m = w.get();
				if (m == null || m.ba == null) continue;
				if (!StandInBeacon.isPhoneBluetoothOn()) {
					m.StopScan();
					m.Disconnect();
				}
				final int state = m.getState();
				BA.handler.post(() -> m.raise("statechanged", state));
			}
		}
	}

	/** Reports the beacons in range that advertise one of ServiceUUIDs (all when the list is empty). */
	public void Scan2(List ServiceUUIDs, boolean AllowDuplicates) {
		if (getState() != STATE_POWERED_ON) throw new RuntimeException("Error starting scan.");
		scanServices = new ArrayList<>();
		if (ServiceUUIDs != null && ServiceUUIDs.IsInitialized())
			for (int i = 0; i < ServiceUUIDs.getSize(); i++)
				scanServices.add(String.valueOf(ServiceUUIDs.Get(i)).toLowerCase(java.util.Locale.ROOT));
		allowDuplicates = AllowDuplicates;
		final Object token = new Object();
		scanToken = token;
		final HashSet<String> reported = new HashSet<>();
		BA.handler.postDelayed(new Runnable() {
			int round;

			@Override
			public void run() {
				if (scanToken != token) return;
				for (StandInBeacon b : StandInBeacon.all()) {
					if (!b.inRange || !advertisesOneOf(b)) continue;
					if (!allowDuplicates && reported.contains(b.address)) continue;
					reported.add(b.address);
					seen.add(b.address);
					// The advertising data Map holds only the local-name record (AD type 9) in
					// this stub, while the library's map holds every record the device advertises,
					// keyed by its type.
					Map adv = new Map();
					adv.Initialize();
					adv.Put(9, b.name.getBytes(java.nio.charset.StandardCharsets.UTF_8));
					raise("devicefound", b.name, b.address, adv, b.rssi);
					if (scanToken != token) return;
				}
				// The scan stops on its own after SCAN_ROUNDS rounds here (120 × 500 ms, about a
				// minute), while the library's scan goes on until StopScan.
				if (++round < SCAN_ROUNDS) BA.handler.postDelayed(this, SCAN_PERIOD_MS);
			}
		}, SCAN_PERIOD_MS / 5);
	}

	private boolean advertisesOneOf(StandInBeacon b) {
		if (scanServices.isEmpty()) return true;
		for (String s : b.services)
			if (scanServices.contains(s)) return true;
		return false;
	}

	public void StopScan() {
		scanToken = null;
	}

	/** Connects to a device found by a scan; Connected follows, or Disconnected when it cannot be reached. */
	public void Connect2(String DeviceId, boolean AutoConnect) {
		final StandInBeacon b = StandInBeacon.find(DeviceId);
		if (b == null || !seen.contains(DeviceId))
			throw new RuntimeException("Device " + DeviceId + " not found: scan before connecting.");
		dropLink();
		connecting = b;
		final Object token = new Object();
		linkToken = token;
		BA.handler.postDelayed(() -> {
			if (linkToken != token) return;
			connecting = null;
			if (!b.inRange || !b.attach(() -> BA.handler.post(() -> {
				if (linkToken == token) Disconnect();
			}))) {
				linkToken = null;
				raise("disconnected");
				return;
			}
			connected = b;
			notifying = false;
			List services = new List();
			services.Initialize();
			for (String s : b.services) services.Add(s);
			raise("connected", services);
		}, CONNECT_MS);
	}

	/** Drops the link (or the connection attempt); Disconnected follows. Nothing happens when there is none. */
	public void Disconnect() {
		if (dropLink()) BA.handler.post(() -> raise("disconnected"));
	}

	private boolean dropLink() {
		boolean had = connected != null || connecting != null;
		if (connected != null) connected.detach();
		connected = null;
		connecting = null;
		linkToken = null;
		return had;
	}

	public boolean SetNotify(String Service, String Characteristic, boolean Notify) {
		checkCharacteristic(Service, Characteristic);
		notifying = Notify;
		// Only a flag is set here, and the result is always true; the library enables
		// notifications on the device itself by writing the characteristic's descriptor over GATT.
		return true;
	}

	/** Writes to the beacon; WriteComplete follows, then the beacon's notifications as DataAvailable. */
	public void WriteData(final String Service, final String Characteristic, byte[] Data) {
		checkCharacteristic(Service, Characteristic);
		final Object token = linkToken;
		java.util.List<byte[]> replies = connected.receive(Data.clone());
		BA.handler.post(() -> {
			// The status is always 0 in this stub; the library passes the status that the device's
			// GATT write reports.
			if (linkToken == token) raise("writecomplete", Characteristic, 0);
		});
		long delay = connected.replyDelayMs;
		for (final byte[] chunk : replies) {
			BA.handler.postDelayed(() -> {
				if (linkToken != token || !notifying) return;
				Map m = new Map();
				m.Initialize();
				m.Put(StandInBeacon.UART_CHARACTERISTIC, chunk);
				raise("dataavailable", StandInBeacon.UART_SERVICE, m);
			}, delay);
			delay += StandInBeacon.CHUNK_INTERVAL_MS;
		}
	}

	private void checkCharacteristic(String service, String characteristic) {
		if (connected == null) throw new RuntimeException("Not connected.");
		if (!StandInBeacon.UART_SERVICE.equalsIgnoreCase(service)
				|| !StandInBeacon.UART_CHARACTERISTIC.equalsIgnoreCase(characteristic))
			throw new RuntimeException("Characteristic not found: " + service + " / " + characteristic);
	}

	private void raise(String event, Object... params) {
		ba.raiseEvent(this, eventName + "_" + event, params);
	}
}
