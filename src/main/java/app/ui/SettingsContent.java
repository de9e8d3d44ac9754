/*
 * Composable lambda that draws AppActions.SettingsCard from values captured at construction: an
 * AccountSessionSnapshot, an enabled flag, eleven Function0 callbacks and an expanded flag. invoke
 * casts its first argument to the Composer and forwards everything in a fixed order.
 */
package app.ui;

import app.account.AccountSessionSnapshot;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.BitMaskUtils;
import androidx.compose.runtime.Composer;

public final class SettingsContent implements Function2 {
    public final AccountSessionSnapshot config;
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final Function0 fourth;
    public final Function0 fifth;
    public final Function0 sixth;
    public final Function0 seventh;
    public final Function0 eighth;
    public final Function0 ninth;
    public final Function0 tenth;
    public final Function0 eleventh;

    /**
     * The trailing int is not stored. The callbacks reach SettingsCard in the order they are
     * received here, so reordering either list changes which action each slot runs.
     */
    public SettingsContent(AccountSessionSnapshot config, boolean enabled, Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, Function0 seventh, Function0 eighth, Function0 ninth, Function0 tenth, Function0 eleventh, boolean expanded, int unused) {
        this.config = config;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // The changed mask comes from the constant 9 through updateChangedFlags; the second invoke
        // argument is not read.
        int flags = BitMaskUtils.updateChangedFlags(9);
        Function0 eleventh = this.eleventh;
        boolean expanded = this.expanded;
        AppActions.SettingsCard(this.config, this.enabled, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, eleventh, expanded, composer, flags);
        return Unit.INSTANCE;
    }
}
