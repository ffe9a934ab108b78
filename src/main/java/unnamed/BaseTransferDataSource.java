/*
 * Reports transfer progress of a data source to registered listeners, each cast to
 * BandwidthEstimator and updated under that meter's own lock. A subclass calls transferInitialized
 * with the spec, then bytesTransferred as data arrives, then transferEnded; the spec stored by the
 * first call is read by the other two. Only network sources whose spec lacks flag bit 8 change a
 * meter. For those, streamCount counts open transfers, and the sample clock starts when the count
 * rises from zero.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public abstract class BaseTransferDataSource implements StreamingDataSource {
    public TransferSpec dataSpec;
    public final boolean isNetwork;
    public int listenerCount;
    /**
     * Holds listeners in insertion order. listenerCount always equals its size, and the loops
     * below iterate by that count.
     */
    public final ArrayList listeners = new ArrayList(1);

    public BaseTransferDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    @Override
    public final void addTransferListener(TransferObserver listener) {
        // Throws NullPointerException for a null listener before anything is stored.
        listener.getClass();
        ArrayList arrayList = this.listeners;
        // Adding the same listener a second time is ignored, so it is never updated twice for one
        // event.
        if (!arrayList.contains(listener)) {
            arrayList.add(listener);
            this.listenerCount++;
        }
    }

    public final void bytesTransferred(int bytes) {
        TransferSpec spec = this.dataSpec;
        int sdkInt = PlatformInfo.SDK_INT;
        // Every listener must be a BandwidthEstimator, or the cast below throws
        // ClassCastException.
        for (int i = 0; i < this.listenerCount; i++) {
            TransferObserver listener = (TransferObserver) this.listeners.get(i);
            boolean isNetwork = this.isNetwork;
            BandwidthEstimator meter = (BandwidthEstimator) listener;
            synchronized (meter) {
                BitrateTable table = BandwidthEstimator.DEFAULTS;
                // Flag bit 8 marks transfers that are excluded from bandwidth estimation.
                if (isNetwork && (spec.flags & 8) != 8) {
                    meter.sampleBytesTransferred += (long) bytes;
                }
            }
        }
    }

    public final void checkListeners() {
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferObserver) this.listeners.get(i)).getClass();
        }
    }

    public final void transferEnded() {
        TransferSpec spec = this.dataSpec;
        int sdkInt = PlatformInfo.SDK_INT;
        for (int i = 0; i < this.listenerCount; i++) {
            TransferObserver listener = (TransferObserver) this.listeners.get(i);
            boolean isNetwork = this.isNetwork;
            BandwidthEstimator meter = (BandwidthEstimator) listener;
            synchronized (meter) {
                BitrateTable table = BandwidthEstimator.DEFAULTS;
                if (isNetwork && (spec.flags & 8) != 8) {
                    // Requires an earlier matching transferInitialized on this meter; otherwise
                    // checkState fails.
                    StateChecks.checkState(meter.streamCount > 0);
                    meter.clock.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int sampleElapsedTimeMs = (int) (elapsedRealtime - meter.sampleStartTimeMs);
                    meter.totalElapsedTimeMs += sampleElapsedTimeMs;
                    meter.totalBytesTransferred += meter.sampleBytesTransferred;
                    if (sampleElapsedTimeMs > 0) {
                        // The rate is in bits per second and the sample weight is sqrt(bytes). For
                        // example, 250000 bytes in 1000 ms gives 2000000 bits per second with
                        // weight 500.
                        meter.slidingPercentile.addSample((int) Math.sqrt(meter.sampleBytesTransferred), (((float) meter.sampleBytesTransferred) * 8000.0f) / sampleElapsedTimeMs);
                        // The estimate changes only after 2000 ms or 524288 bytes in total, so the
                        // first small samples leave it at its prior value.
                        if (meter.totalElapsedTimeMs >= 2000 || meter.totalBytesTransferred >= 524288) {
                            meter.bitrateEstimate = (long) meter.slidingPercentile.estimate();
                        }
                        meter.notifyBandwidthSample(sampleElapsedTimeMs, meter.sampleBytesTransferred, meter.bitrateEstimate);
                        // Starts the next sample at this instant, so overlapping transfers keep
                        // feeding one continuous sample.
                        meter.sampleStartTimeMs = elapsedRealtime;
                        meter.sampleBytesTransferred = 0L;
                    }
                    meter.streamCount--;
                }
            }
        }
        // Cleared here, so on a network source with listeners, bytesTransferred before the next
        // transferInitialized throws NullPointerException.
        this.dataSpec = null;
    }

    public final void transferInitialized(TransferSpec spec) {
        this.dataSpec = spec;
        for (int i = 0; i < this.listenerCount; i++) {
            TransferObserver listener = (TransferObserver) this.listeners.get(i);
            boolean isNetwork = this.isNetwork;
            BandwidthEstimator meter = (BandwidthEstimator) listener;
            synchronized (meter) {
                BitrateTable table = BandwidthEstimator.DEFAULTS;
                if (isNetwork && (spec.flags & 8) != 8) {
                    if (meter.streamCount == 0) {
                        meter.clock.getClass();
                        meter.sampleStartTimeMs = SystemClock.elapsedRealtime();
                    }
                    meter.streamCount++;
                }
            }
        }
    }
}
