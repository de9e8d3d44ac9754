/*
 * Turns a launch_app tool call into a launch attempt on the accessibility service. It reads
 * app_name and package_name from the call's arguments, asks the service for a matching target,
 * starts that target's Intent and reports the outcome as a VoiceAssistantToolResult. h builds a
 * fresh instance bound to the new continuation through j, then runs l, which does all the work in
 * one pass.
 */
package app.ui;

import android.content.Intent;

import cn.britetix.android.BritetixAccessibilityService;

import common.SharedOutlines;
import app.assistant3.VoiceAssistantToolCall;
import app.assistant3.VoiceAssistantToolResult;

import org.json.JSONObject;

/**
 * Coroutine body for the launch_app tool. Bad arguments, a missing app and a failed start all
 * produce a failed VoiceAssistantToolResult rather than an exception.
 */
public final class LaunchAppAction extends G2.j_2 implements N2.e_2 {

	public final BritetixAccessibilityService service;
	public final VoiceAssistantToolCall request;

	public LaunchAppAction(final BritetixAccessibilityService service, final VoiceAssistantToolCall request, final E2.c_2 continuation) {
		super(2, continuation);
		this.service = service;
		this.request = request;
	}

	@Override
	public final Object h(final Object arg1, final Object arg2) {
		final X2.v_2 scope = (X2.v_2) arg1;
		return ((LaunchAppAction) j((E2.c_2) arg2, scope)).l(A2.o_2.a);
	}

	@Override
	public final E2.c_2 j(final E2.c_2 continuation, final Object value) {
		return new LaunchAppAction(this.service, this.request, continuation);
	}

	@Override
	public final Object l(final Object result) {
		B2.q_2.X(result);
		final ServiceConstants companion = BritetixAccessibilityService.Companion;
		final BritetixAccessibilityService service = this.service;
		service.getClass();
		final VoiceAssistantToolCall request = this.request;
		final JSONObject arguments = BritetixAccessibilityService.toolArguments(request);
		final String appName = SharedOutlines.optString("app_name", "optString(...)", arguments);
		final String packageName = SharedOutlines.optString("package_name", "optString(...)", arguments);

		// The call fails here only when W2.h_2.y0 holds for both names, so one usable name is
		// enough to search with.
		if (W2.h_2.y0(appName) && W2.h_2.y0(packageName)) {
			return new VoiceAssistantToolResult(request, false, "launch_app requires app_name or package_name", false, null, null, null, 248);
		}
		final A2.h_2 target = service.findLaunchTarget(appName, packageName);
		if (target == null) {
			// The message names appName unless y0 holds for it, in which case it names
			// package_name. For appName "Notes" it reads "No launchable installed app found for:
			// Notes".
			final String message = "No launchable installed app found for: " + (W2.h_2.y0(appName) ? packageName : appName);
			return new VoiceAssistantToolResult(request, false, message, false, null, null, null, 248);
		}
		Object outcome;
		try {
			// target.b is the Intent and target.a the package name; two launch flags are added to
			// the Intent before it is started from the service.
			service.startActivity(((Intent) target.b).addFlags(268435456).addFlags(2097152));
			outcome = (String) target.a;
		} catch (Throwable error) {
			outcome = B2.q_2.n(error);
		}
		final Throwable failure = A2.k_2.a(outcome);
		final VoiceAssistantToolResult toolResult;
		if (failure == null) {
			final String launchedPackage = (String) outcome;
			// For appName "Notes" and package "com.example.notes" the text is "Launched app: Notes
			// (com.example.notes)". When y0 holds for appName, the package name appears in both
			// places.
			final String label = W2.h_2.y0(appName) ? launchedPackage : appName;
			toolResult = new VoiceAssistantToolResult(request, true, "Launched app: " + label + " (" + launchedPackage + ")", true, null, null, null, 232);
		}
		else {
			String message = failure.getMessage();
			if (message == null) {
				message = "launch_app failed";
			}
			toolResult = new VoiceAssistantToolResult(request, false, message, false, null, null, null, 248);
		}
		return toolResult;
	}
}
