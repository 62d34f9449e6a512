/*
 * Reads a Profile by id through the private database's profile DAO. It also declares
 * ExpandedProfile, a serializable pair of a main profile and an optional UDP fallback profile,
 * compared by value. loadProfile turns a database that cannot be opened into an IOException. Other
 * SQL errors are logged as warnings and yield null.
 */
package app.profile;

import android.database.SQLException;
import android.database.sqlite.SQLiteCantOpenDatabaseException;

import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.Profile;

import java.io.IOException;
import java.io.Serializable;

import logging.Logger;

import runtime.Intrinsics;

public final class ProfileLoader {

    public final static class ExpandedProfile implements Serializable {

        /**
         * A fixed serial version keeps serialized instances readable while the fields stay
         * compatible.
         */
        private static final long serialVersionUID = 1L;
        public final Profile main;
        /**
         * May be null; equals and hashCode both allow for that.
         */
        public final Profile udpFallback;


        public ExpandedProfile(Profile main, Profile udpFallback) {
            this.main = main;
            this.udpFallback = udpFallback;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExpandedProfile)) {
                return false;
            }
            ExpandedProfile expandedProfile = (ExpandedProfile) obj;
            if (!Intrinsics.areEqual(main, expandedProfile.main)) {
                return false;
            }
            if (!Intrinsics.areEqual(udpFallback, expandedProfile.udpFallback)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // main is dereferenced directly, so hashCode needs a non-null main. With a null
            // fallback it adds 0, leaving main.hashCode()*31.
            int hashCode = main.hashCode() * 31;
            Profile fallback = udpFallback;
            return hashCode + (fallback == null ? 0 : fallback.hashCode());
        }

        @Override
        public String toString() {
            return "ExpandedProfile(main=" + main + ", udpFallback=" + udpFallback + ')';
        }
    }

    public static final Profile loadProfile(long profileId) throws IOException {
        Profile profile;
        try {
            // the DAO may throw SQLException without declaring it
            if (false) {
                throw (SQLException) null;
            }
            Profile.Dao db = PrivateDatabase.Companion.getProfileDao();
            profile = db.get(profileId);
        } catch (SQLiteCantOpenDatabaseException e) {
            throw new IOException(e);
        } catch (SQLException e) {
            // Any other SQL failure is only logged, and the caller receives null in place of a
            // profile.
            Logger.Companion.warn(e);
            profile = null;
        }
        return profile;
    }


}
