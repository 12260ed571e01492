package in.srain.cube.views.ptr.header;

import android.content.Context;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The feed's pull header: the library's classic header that also remembers whether a pull started the
 * refresh that is loading now, until the list has been shown.
 */
public class PtrClassicDefaultHeader extends in.srain.cube.views.ptr.PtrClassicDefaultHeader {

    private boolean pulled;

    public PtrClassicDefaultHeader(Context context) {
        super(context);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        super.onUIRefreshBegin(frame);
        pulled = true;
    }

    /** The refreshed list has been shown. */
    public void a() {
        pulled = false;
    }

    /** Whether the refresh that is loading was started by a pull of this header. */
    public boolean b() {
        return pulled;
    }
}
