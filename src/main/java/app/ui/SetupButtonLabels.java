package app.ui;

/*
 * The labels of SetupStepsContent's step button and switch-keyboard button. Their bodies are in no
 * file of the first commit, so they draw nothing; the keys are new.
 */
public abstract class SetupButtonLabels {
    public static final R.a_2 stepAction = new R.a_2(-1187398213, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 switchKeyboard = new R.a_2(1353092114, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
}
