/*
 * Builds a package lookup over Play services' package-manager wrapper for a given context.
 */
package wrappers;

import android.content.Context;
import app.measurement.PackageLookup;
import com.google.android.gms.common.wrappers.Wrappers;

public final class PackageLookups {
    public static PackageLookup from(Context context) {
        return new PackageLookup(Wrappers.packageManager(context));
    }
}
