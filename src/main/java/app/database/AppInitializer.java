/*
 * Collects many small, unrelated interface implementations in one final class, and most of its
 * methods return fixed results. The int kind is chosen at construction, and only toString reads
 * it. The database constructor builds the playlist, surah-info and playlist-cross-reference
 * adapters and statements against the given database. next() reports false while c() and h() throw
 * NoSuchElementException, the counters l() and k() return 0, and i and o choose between the values
 * passed to them. Numeric result codes are turned into names and logged under the ProfileInstaller
 * tag.
 */
package app.database;

import android.content.Context;
import android.util.Log;

import com.evtadex.database.EvtaDexDatabase_Impl;

import java.io.Serializable;
import java.util.NoSuchElementException;

import n0.E_2;
import n0.G_2;
import n0.N;

import q7.C_2;

import u.q0_2;

import x2.D_2;
import x2.x_2;

public final class AppInitializer implements SurahInfoDao, N, n3.c_2, n7.c_2, q2.k_2, q0_2, u3.c_2, v4.d_2, x2.o_2 {

    /**
     * Set by each constructor: 0 for the database constructor, 3 for the h7.j one, and the
     * caller's value for the int one; toString returns "RectangleShape" only when it is 1.
     */
    public final int kind;

    public AppInitializer(int kind) {
        this.kind = kind;
    }

    public AppInitializer(EvtaDexDatabase_Impl database) {
        this.kind = 0;
        // Kinds 4, 5 and 6 select the INSERT OR REPLACE queries for playlists, surah_info and
        // playlist_surah_cross_ref in MultiInsertAdapter.createQuery.
        new MultiInsertAdapter(database, 4);
        new MultiInsertAdapter(database, 5);
        new MultiInsertAdapter(database, 6);
        // Kind 2 is the playlist delete by id and kind 3 the UPDATE OR ABORT on playlists in
        // MultiDeleteAdapter.createQuery.
        new MultiDeleteAdapter(database, 2);
        new MultiDeleteAdapter(database, 3);
        // Kinds 7, 8 and 9 are the playlist delete, the cross-reference delete and the
        // cross-reference position update in MultiQueryStatement.
        new MultiQueryStatement(database, 7);
        new MultiQueryStatement(database, 8);
        new MultiQueryStatement(database, 9);
    }

    public AppInitializer(h7.j source) {
        this.kind = 3;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    @Override
    public final void f() {
    }

    @Override
    public final long c() {
        // Throws on every call, and next() always returns false, so there is never a value to read
        // here.
        throw new NoSuchElementException();
    }

    @Override
    public final void r() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final u3.d_2 j(u3.b_2 configuration) {
        // Passes the configuration's five fields a to e to v3.g_2 in that same order.
        return new v3.g_2(configuration.a, configuration.b, configuration.c, configuration.d, configuration.e);
    }

    @Override
    public final boolean next() {
        return false;
    }

    @Override
    public final void g(int code, Serializable serializable) {
        String str;
        // Codes 1 to 8, 10 and 11 get fixed names; 9 and any code outside the cases get an empty
        // message.
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // For codes 6, 7 and 8 the second argument is cast to Throwable and logged at error level,
        // so for those codes it must be a Throwable or null, or the cast throws
        // ClassCastException; every other code logs at debug level and ignores it.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public final void n(x_2 seekMap) {
    }

    @Override
    public final int l() {
        return 0;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final D_2 s(int id, int type) {
        return new x2.l_2();
    }

    public static final boolean isNotClassFile(C_2 path) {
        C_2 basePath = r7.f_2.e;
        q7.n_2 separator = r7.c_2.a;
        q7.n_2 bytes = path.x;
        // An index of -1 means r7.c_2.a was not found, and only then is r7.c_2.b searched for.
        int index = q7.n_2.k(bytes, separator);
        if (index == -1) {
            index = q7.n_2.k(bytes, r7.c_2.b);
        }
        // Reduce the path to its last segment before checking the extension.
        if (index != -1) {
            // With a separator found at index i, only the bytes from i + 1 on are kept for the
            // extension test.
            bytes = q7.n_2.o(bytes, index + 1, 0, 2);
        } else if (path.g() != null && bytes.d() == 2) {
            bytes = q7.n_2.A;
        }
        // The result is the negation of e7.l_2.H on the reduced bytes against ".class" with its
        // flag set to true.
        return !e7.l_2.H(bytes.q(), ".class", true);
    }

    @Override
    public final W4.o_2 e(Context context, String name, v4.c_2 versions) {
        W4.o_2 result = new W4.o_2();
        // result.a holds the value from versions.b, and the second lookup is asked with true only
        // when that value is 0.
        int localVersion = versions.b(context, name);
        result.a = localVersion;
        int remoteVersion;
        if (localVersion != 0) {
            remoteVersion = versions.e(context, name, false);
        } else {
            remoteVersion = versions.e(context, name, true);
        }
        result.b = remoteVersion;
        int selected = result.a;
        // result.c is 0 when both values are 0, -1 when localVersion is at least remoteVersion,
        // and 1 otherwise; local 3 and remote 5 give 1, local 5 and remote 5 give -1.
        if (selected == 0 && remoteVersion == 0) {
            result.c = 0;
        } else {
            result.c = selected >= remoteVersion ? -1 : 1;
        }
        return result;
    }

    @Override
    public final G_2 d(long size, androidx.compose.ui.unit.LayoutDirection direction, a1.b_2 density) {
        return new E_2(b7.e_2.b(0L, size));
    }

    @Override
    public final long h() {
        throw new NoSuchElementException();
    }

    @Override
    public final u.r_2 i(long playTimeNanos, u.r_2 initialValue, u.r_2 targetValue, u.r_2 initialVelocity) {
        // 0 * 1000000L is 0, so any negative play time yields initialValue and every time from 0
        // on yields targetValue, with no values in between.
        return playTimeNanos < 0 * 1000000L ? initialValue : targetValue;
    }

    @Override
    public final u.r_2 o(long playTimeNanos, u.r_2 initialValue, u.r_2 targetValue, u.r_2 initialVelocity) {
        // The velocity is returned unchanged, whatever the play time.
        return initialVelocity;
    }
}
