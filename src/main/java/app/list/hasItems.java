package app.list;

import java.util.function.Supplier;

/** Holds a source read through its delegate (BandModeClickLambda kind 5, which nothing creates). */
public final class hasItems {
    public Supplier source$delegate;
}
