/*
 * An immutable value object holding three startup clock readings. The getters return them as
 * stored, toString prints all three, and equality and hashing are defined over exactly these three
 * values.
 */
package app.firebase;

import com.google.firebase.StartupTime;

public final class StartupTimeData extends StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTimeData(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public long getEpochMillis() {
        return this.epochMillis;
    }

    @Override
    public long getElapsedRealtime() {
        return this.elapsedRealtime;
    }

    @Override
    public long getUptimeMillis() {
        return this.uptimeMillis;
    }

    @Override
    public String toString() {
        return new StringBuilder("StartupTime{epochMillis=").append(this.epochMillis).append(", elapsedRealtime=").append(this.elapsedRealtime).append(", uptimeMillis=").append(this.uptimeMillis).append("}").toString();
    }

    @Override
    public boolean equals(Object obj) {
        boolean same;
        boolean result = true;
        if (obj == this) {
            return true;
        }
        // Comparison goes through the StartupTime getters, so a different StartupTime subclass
        // that reports the same three readings also counts as equal.
        if (obj instanceof StartupTime) {
            StartupTime startupTime = (StartupTime) obj;
            same = this.epochMillis == startupTime.getEpochMillis() && this.elapsedRealtime == startupTime.getElapsedRealtime() && this.uptimeMillis == startupTime.getUptimeMillis();
        } else {
            same = false;
        }
        // Equal only when all three readings match; any single difference makes the result false.
        if (!same) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        // Folds each long into an int by XORing its high and low halves, then combines the three
        // with the multiplier 1000003, with int overflow wrapping. For example, if all readings
        // are 0, the result is 1000003 cubed wrapped to an int. Equal readings always give equal
        // hashes, which keeps hashing consistent with equals.
        return ((((int) (epoch ^ (epoch >>> 32)) ^ 1000003) * 1000003 ^ (int) (elapsed ^ (elapsed >>> 32))) * 1000003) ^ (int) (uptime ^ (uptime >>> 32));
    }
}
