/*
 * A single shared instance holds a plain boolean that isPremium reads and setPremium replaces.
 * Nothing is stored, so every process starts with it false.
 */
package util;

/**
 * Paid-user check. The app has no billing, so nobody is premium; only a test's own call to
 * setPremium changes that.
 */
public final class PremiumStatus {

    public static final PremiumStatus instance = new PremiumStatus();

    private boolean premium;

    public static PremiumStatus getInstance() {
        return instance;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }
}
