/*
 * Implements N2.f_2 with a single f method that switches on the int variant fixed at construction
 * and runs one of thirty bodies. The public static instances at indices 0 to 29 are the shared
 * values, and the alias fields under them point at the very same objects. Each body casts arg1 to
 * a receiver, arg2 to a J.p_2 composer and arg3 to a Number change mask, and passes the receiver
 * with a name to O2.i_2.e. It then either calls composer.Q() or issues its fixed G.A2_2.b calls
 * with a string literal. No state other than the final variant is read in f, and every branch
 * returns A2.o_2.a.
 */
package app.ui;

import app.theme.Colors;

// Shared composable lambdas; each variant draws the fixed content of one card, list item or button.
public final class ContentBlock implements N2.f_2 {

    /**
     * Each constant's index is the case label in f whose calls it runs. The aliases further down
     * are the same objects, so renumbering one of these changes what both of its names produce.
     */
    public static final ContentBlock ChatIntroBlock = new ContentBlock(0);
    public static final ContentBlock PrivacyLink = new ContentBlock(1);
    public static final ContentBlock EmptyModelNotice = new ContentBlock(2);
    public static final ContentBlock AppPageEmpty = new ContentBlock(3);
    public static final ContentBlock ResetKeyboardGuide = new ContentBlock(4);
    public static final ContentBlock DeleteButton = new ContentBlock(5);
    public static final ContentBlock FeedbackButton = new ContentBlock(6);
    public static final ContentBlock PrivacyLink2 = new ContentBlock(7);
    public static final ContentBlock ServiceAgreementLink = new ContentBlock(8);
    public static final ContentBlock UpcomingAssistantBlock = new ContentBlock(9);
    public static final ContentBlock CancelButton = new ContentBlock(10);
    public static final ContentBlock DisagreeButton = new ContentBlock(11);
    public static final ContentBlock CancelTextButton = new ContentBlock(12);
    public static final ContentBlock DeleteTextButton = new ContentBlock(13);
    /**
     * Index 14 reaches a body with no else branch, so this constant and its alias discardedContent
     * issue nothing beyond the name check.
     */
    public static final ContentBlock EmptyContentSlot = new ContentBlock(14);
    public static final ContentBlock CopyEmailButton = new ContentBlock(15);
    public static final ContentBlock CustomSkillBlock = new ContentBlock(16);
    public static final ContentBlock UserAgreementLink = new ContentBlock(17);
    public static final ContentBlock ConfirmButton = new ContentBlock(18);
    public static final ContentBlock UpgradeMembershipButton = new ContentBlock(19);
    public static final ContentBlock RestoreConfigButton = new ContentBlock(20);
    public static final ContentBlock DismissButton = new ContentBlock(21);
    public static final ContentBlock CancelRestoreButton = new ContentBlock(22);
    public static final ContentBlock NotLoggedInButton = new ContentBlock(23);
    public static final ContentBlock CancelSetButton = new ContentBlock(24);
    public static final ContentBlock SetOfficialModelButton = new ContentBlock(25);
    public static final ContentBlock ReloadButton = new ContentBlock(26);
    public static final ContentBlock CancelDeleteButton = new ContentBlock(27);
    public static final ContentBlock ConfirmDeleteButton = new ContentBlock(28);
    /**
     * Index 29 has no case label of its own; it is handled by the default branch of f.
     */
    public static final ContentBlock CloseButton = new ContentBlock(29);
    // DescriptorTable's names for these kinds (how they join: see the note in DescriptorTable).
    public static final ContentBlock entry39Content = ChatIntroBlock, entry141Content = PrivacyLink,
            entry153Content = EmptyModelNotice, entry3Content = AppPageEmpty, entry145Content = ResetKeyboardGuide,
            entry78Content = DeleteButton, entry89Content = FeedbackButton, entry134Content = PrivacyLink2,
            entry131Content = ServiceAgreementLink, entry37Content = UpcomingAssistantBlock,
            entry29Content = CancelButton, entry135Content = DisagreeButton, entry165Content = CancelTextButton,
            entry21Content = DeleteTextButton, discardedContent = EmptyContentSlot,
            entry100Content = CopyEmailButton, entry74Content = CustomSkillBlock,
            entry133Content = UserAgreementLink, entry36Content = ConfirmButton,
            entry83Content = UpgradeMembershipButton, entry85Content = RestoreConfigButton,
            entry11Content = DismissButton, entry162Content = CancelRestoreButton,
            entry138Content = NotLoggedInButton, entry58Content = CancelSetButton,
            entry159Content = SetOfficialModelButton, entry105Content = ReloadButton,
            entry80Content = CancelDeleteButton, entry63Content = ConfirmDeleteButton, entry101Content = CloseButton;

    /**
     * Picks the branch of f. There are labels for 0 through 28, and any other value, including 29,
     * negatives or larger numbers, falls into the default body.
     */
    public final int variant;

    /**
     * There is no range check here: an out-of-range variant is accepted and later runs the default
     * branch of f rather than raising an error.
     */
    public ContentBlock(int variant) { this.variant = variant; }

    // In every branch, ($changed & 17) == 16 with a skipping composer means nothing changed, so the group is skipped.
    @Override
    public final Object f(Object arg1, Object arg2, Object arg3) { switch (variant) {
        case 0: {
        // Cases 0, 9 and 16 cast arg1 to s.u_2, not the s.e0_2 most other cases expect. Handing
        // one of these instances a different receiver type throws ClassCastException at this cast.
        s.u_2 $this$CardBlock = (s.u_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        // arg3 is unboxed through Number, so any boxed integer type works, but a null throws
        // NullPointerException before the skip check is reached.
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$CardBlock", $this$CardBlock);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // This call reads values from composer via composer.k(G.T_2.a) and
            // composer.k(G.H2_2.a), taking their .q and .h fields. It pairs the non-null I0.j_2.e
            // argument with 196614 after composer, the same pairing cases 5, 9, 10, 11 and 16 use
            // wherever the fifth argument is set.
            G.A2_2.b("\u548c\u52a9\u7406\u804a\u804a", null, ((G.Q_2) composer.k(G.T_2.a)).q, 0L, I0.j_2.e, 0L, null, null, 0L, 0, false, 0, 0, ((G.G2_2) composer.k(G.H2_2.a)).h, composer, 196614, 0, 65498);
            // The s.b_2.b call sits between the two literals with the value 6. Cases 9 and 16
            // repeat it with 6, while case 2 uses 12 after its only literal.
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 6));
            // The second literal takes the .s and .k fields from the same composer lookups instead
            // of .q and .h, with 6 and 65530 as its trailing ints.
            G.A2_2.b("\u5b83\u8bfb\u5f97\u5230\u4f60\u7684\u77e5\u8bc6\u5e93\uff1b\u9700\u8981\u65f6\u4e5f\u53ef\u4ee5\u8ba9\u5b83\u7ffb\u4f60\u7684\u4f7f\u7528\u8bb0\u5f55\u505a\u5206\u6790\u3002", null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((G.G2_2) composer.k(G.H2_2.a)).k, composer, 6, 0, 65530);
        }
        // Every branch returns this same A2.o_2.a object, so the return value tells the caller
        // nothing about which variant ran.
        return A2.o_2.a;
    }

        case 1: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // Case 1 reads the .k field of the composer's G.G2_2 into it before the call. Case 7
            // passes the identical literal with null in that slot and 131066 instead of 65530, so
            // the two are not interchangeable even though their text matches.
            D0.L_2 it = ((G.G2_2) composer.k(G.H2_2.a)).k;
            G.A2_2.b("\u300a\u9690\u79c1\u653f\u7b56\u300b", null, Colors.link, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, it, composer, 6, 0, 65530);
        }
        return A2.o_2.a;
    }

        case 2: {
        // Only case 2 casts the receiver to androidx.compose.foundation.lazy.a_2, so its instance
        // fits only a call site that supplies that type. It also reports the name $this$item
        // rather than the local's own name.
        androidx.compose.foundation.lazy.a_2 receiver$this$item = (androidx.compose.foundation.lazy.a_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$item", receiver$this$item);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            G.A2_2.b("\u6682\u65e0\u5df2\u914d\u7f6e\u7684\u53ef\u7528\u6a21\u578b\uff0c\u8bf7\u5148\u5728\u670d\u52a1\u5546\u5217\u8868\u91cc\u5b8c\u6210\u914d\u7f6e\u5e76\u68c0\u6d4b\u8054\u901a\u3002", null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((G.G2_2) composer.k(G.H2_2.a)).k, composer, 6, 0, 65530);
            // Here the s.b_2.b call comes after the literal and uses 12, so it follows the text
            // instead of sitting between two texts as in cases 0, 9 and 16.
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 12));
        }
        return A2.o_2.a;
    }

        case 3: {
        s.e0_2 $this$AppPage = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$AppPage", $this$AppPage);
        // Case 3 has no else branch: when not skipped it issues no calls at all, so AppPageEmpty
        // contributes nothing beyond the name check; case 14 behaves the same way.
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        }
        return A2.o_2.a;
    }

        case 4: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // Every slot after the literal keeps its default of 0L, null, 0, false or null, with 6
            // and 131070 as trailing ints. Cases 6, 8, 12, 13, 15, 18 to 22, 24 to 27 and the
            // default branch make the same call with only the literal changed.
            G.A2_2.b("\u91cd\u7f6e\u952e\u76d8\u5f15\u5bfc", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return A2.o_2.a;
    }

        case 5: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // Case 5 sets the third slot to Colors.danger and the fifth to I0.j_2.g, with 196614
            // and 131034. Case 13 carries the same literal with all defaults, and case 28 uses
            // Colors.danger on a different literal with 131066.
            G.A2_2.b("\u5220\u9664", null, Colors.danger, 0L, I0.j_2.g, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
        }
        return A2.o_2.a;
    }

        case 6: {
        s.e0_2 $this$Button = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$Button", $this$Button);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            G.A2_2.b("\u53bb\u53cd\u9988", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return A2.o_2.a;
    }

        case 7: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // This is the same literal as case 1, but with null in the fourteenth slot, so this
            // branch makes no composer.k call at all.
            G.A2_2.b("\u300a\u9690\u79c1\u653f\u7b56\u300b", null, Colors.link, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
        }
        return A2.o_2.a;
    }

        case 8: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            G.A2_2.b("\u670d\u52a1\u534f\u8bae", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return A2.o_2.a;
    }

        case 9: {
        s.u_2 $this$CardBlock = (s.u_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$CardBlock", $this$CardBlock);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // Case 9 repeats the exact three-call layout of case 0 with different literals. Edits
            // to the spacing value or the composer fields in one card block do not carry over to
            // cases 0 or 16.
            G.A2_2.b("\u52a9\u7406\u5373\u5c06\u4e0a\u7ebf", null, ((G.Q_2) composer.k(G.T_2.a)).q, 0L, I0.j_2.e, 0L, null, null, 0L, 0, false, 0, 0, ((G.G2_2) composer.k(G.H2_2.a)).h, composer, 196614, 0, 65498);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 6));
            G.A2_2.b("\u53ef\u4ee5\u8fde\u7eed\u5bf9\u8bdd\uff0c\u7ed3\u5408\u4f60\u7684\u77e5\u8bc6\u5e93\u548c\u4f7f\u7528\u8bb0\u5f55\uff0c\u5e2e\u4f60\u5206\u6790\u548c\u5199\u4f5c\u3002", null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((G.G2_2) composer.k(G.H2_2.a)).k, composer, 6, 0, 65530);
        }
        return A2.o_2.a;
    }

        case 10: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // Case 10 shares its literal with cases 12, 21, 22, 24 and 27 but adds the .s field
            // and I0.j_2.d, paired with 196614 and 131034. Its text matches theirs while other
            // slots differ.
            G.A2_2.b("\u53d6\u6d88", null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, I0.j_2.d, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
        }
        return A2.o_2.a;
    }

        case 11: {
        s.e0_2 $this$Button = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$Button", $this$Button);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // Case 11 reads the .i field of the composer's G.G2_2 and passes I0.j_2.e, with 196614
            // and 65502 as trailing ints.
            D0.L_2 it = ((G.G2_2) composer.k(G.H2_2.a)).i;
            G.A2_2.b("\u4e0d\u540c\u610f", null, 0L, 0L, I0.j_2.e, 0L, null, null, 0L, 0, false, 0, 0, it, composer, 196614, 0, 65502);
        }
        return A2.o_2.a;
    }

        case 12: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            G.A2_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return A2.o_2.a;
    }

        case 13: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            G.A2_2.b("\u5220\u9664", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return A2.o_2.a;
    }

        case 14: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        // Case 14 passes the name "<this>" instead of the local's name used everywhere else. Like
        // case 3 it has no else branch, so when not skipped it issues no further calls.
        O2.i_2.e("<this>", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        }
        return A2.o_2.a;
    }

        case 15: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            G.A2_2.b("\u590d\u5236\u90ae\u7bb1", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return A2.o_2.a;
    }

        case 16: {
        s.u_2 $this$CardBlock = (s.u_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$CardBlock", $this$CardBlock);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // Case 16 is the third card block. Its literals differ from cases 0 and 9, while the
            // composer fields, the value 6 and the trailing ints are the same.
            G.A2_2.b("\u8fd8\u6ca1\u6709\u81ea\u5b9a\u4e49\u6280\u80fd", null, ((G.Q_2) composer.k(G.T_2.a)).q, 0L, I0.j_2.e, 0L, null, null, 0L, 0, false, 0, 0, ((G.G2_2) composer.k(G.H2_2.a)).h, composer, 196614, 0, 65498);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 6));
            G.A2_2.b("\u70b9\u51fb\u53f3\u4e0b\u89d2\u6dfb\u52a0\uff0c\u521b\u5efa\u53ea\u7528\u4e8e\u5e2e\u6211\u8bf4\u7684\u8bed\u97f3\u52a9\u624b\u6280\u80fd\u3002", null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((G.G2_2) composer.k(G.H2_2.a)).k, composer, 6, 0, 65530);
        }
        return A2.o_2.a;
    }

        case 17: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // Colors.link in the third slot goes with 131066, as in case 7. Because Colors.link is
            // one shared app.theme.Colors constant, changing it moves the calls in cases 1, 7 and
            // 17 together.
            G.A2_2.b("\u300a\u7528\u6237\u534f\u8bae\u300b", null, Colors.link, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
        }
        return A2.o_2.a;
    }

        case 18: {
        s.e0_2 $this$Button = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$Button", $this$Button);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            G.A2_2.b("\u786e\u8ba4", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return A2.o_2.a;
    }

        case 19: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            G.A2_2.b("\u5347\u7ea7\u4f1a\u5458", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return A2.o_2.a;
    }

        case 20: {
        s.e0_2 $this$Button = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$Button", $this$Button);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            G.A2_2.b("\u6062\u590d\u4e4b\u524d\u7684\u914d\u7f6e", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return A2.o_2.a;
    }

        case 21: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // Cases 21, 22, 24 and 27 repeat case 12's call exactly. Because each is a separate
            // variant, a change to one body does not reach the others or their aliases.
            G.A2_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return A2.o_2.a;
    }

        case 22: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            G.A2_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return A2.o_2.a;
    }

        case 23: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // Case 23 reads the .j field of the composer's G.G2_2. It builds the third argument
            // with c0.N_2.d from a literal long instead of using Colors, pairing it with 390 and
            // 65530.
            D0.L_2 it = ((G.G2_2) composer.k(G.H2_2.a)).j;
            G.A2_2.b("\u6682\u4e0d\u767b\u5f55", null, c0.N_2.d(4287532691L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, it, composer, 390, 0, 65530);
        }
        return A2.o_2.a;
    }

        case 24: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            G.A2_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return A2.o_2.a;
    }

        case 25: {
        s.e0_2 $this$Button = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$Button", $this$Button);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            G.A2_2.b("\u8bbe\u4e3a\u5b98\u65b9\u6a21\u578b", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return A2.o_2.a;
    }

        case 26: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            G.A2_2.b("\u91cd\u65b0\u52a0\u8f7d", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return A2.o_2.a;
    }

        case 27: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            G.A2_2.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return A2.o_2.a;
    }

        case 28: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // Case 28 pairs Colors.danger with a literal different from case 5's and leaves the
            // fifth slot null, so it keeps 6 as the first trailing int.
            G.A2_2.b("\u786e\u8ba4\u5220\u9664", null, Colors.danger, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
        }
        return A2.o_2.a;
    }

        // The default branch serves variant 29 and also any value outside 0 to 28. A constructor
        // call with a stray number therefore runs this body's call instead of failing.
        default: {
        s.e0_2 $this$TextButton = (s.e0_2) arg1;
        J.p_2 composer = (J.p_2) arg2;
        int $changed = ((Number) arg3).intValue();
        O2.i_2.e("$this$TextButton", $this$TextButton);
        if (($changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            G.A2_2.b("\u5173\u95ed", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return A2.o_2.a;
    }
    } }
}
