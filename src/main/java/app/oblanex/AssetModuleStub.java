/*
 * Server-side base for the asset module interface, registered under the same descriptor the proxy
 * writes, with VERSION fixed at 0.
 */
package app.oblanex;

public abstract class AssetModuleStub extends BinderStub implements AssetModuleService {
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    protected AssetModuleStub() {
        super("com.google.android.play.core.oblanex.protocol.IAssetModuleService");
    }
}
