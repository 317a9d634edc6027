package app.oblanex;

import android.os.IInterface;

/**
 * Receives the results of asset module calls. Implementations must also be an IBinder, because
 * AssetModuleProxy casts the callback to one.
 */
public interface AssetModuleCallback extends IInterface {
}
