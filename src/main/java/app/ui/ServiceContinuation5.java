/*
 * Coroutine continuation for BritetixAccessibilityService.scanActiveWindow. The public fields hold
 * values the scan saves across a suspension, and l re-enters the scan with this object when it is
 * resumed.
 */
package app.ui;

import android.graphics.Rect;

import cn.britetix.android.BritetixAccessibilityService;

import java.util.List;
import java.util.Map;

/**
 * Coroutine continuation for BritetixAccessibilityService.
 */
public final class ServiceContinuation5 extends G2.c_2 {
    public boolean savedFlag1;
    public boolean savedFlag2;
    public Object savedObject1;
    public int savedInt5;
    public int savedInt8;
    public int savedInt7;
    public final BritetixAccessibilityService service;
    /**
     * Its sign bit is set by l on each resumption.
     */
    public int stateBits;
    public Object result;
    public int savedInt2;
    public int savedInt4;
    public boolean savedFlag3;
    public int savedInt6;
    public Map map;
    public Rect rect;
    public List savedList1;
    public float savedFloat1;
    public float savedFloat2;
    public Object savedObject2;
    public int savedInt3;
    public int savedInt1;
    public List savedList2;

    public ServiceContinuation5(BritetixAccessibilityService service, G2.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object l(Object result) {
        // The resumed value is stored before re-entry so the scan can read it back from this
        // object.
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspended call.
        this.stateBits |= Integer.MIN_VALUE;
        KeepAliveManager keepAliveManager = BritetixAccessibilityService.keepAliveManager;
        // The scan's return value goes straight back to whoever resumed this continuation.
        return this.service.scanActiveWindow(false, false, false, this);
    }
}
