/*
 * Holds a fixed, ordered list of six key strings for coach-mark and hint records, built once when
 * the class loads.
 */
package app.pinyin;

import java.util.List;

public abstract class CoachMarkKeys {
	public static final List<String> SHOWN_FLAG_KEYS = B2.q_2.H(new String[]{
		"keyboard_coach_surface_height_v1_shown",
		"keyboard_coach_swipe_up_height_v1_shown",
		"keyboard_coach_swipe_down_height_v1_shown",
		"keyboard_coach_logo_menu_shown",
		"keyboard_ready_hint_shown_count_v3",
		"keyboard_setup_reminder_shown"
	});
}
