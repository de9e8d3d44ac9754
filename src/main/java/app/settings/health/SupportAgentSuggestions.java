/*
 * Three fixed question strings in Chinese, built once into a static list through q_2.H.
 */
package app.settings.health;

import B2.q_2;

import java.util.List;

public abstract class SupportAgentSuggestions {
    public static final List<String> SUGGESTED_QUESTIONS = q_2.H(
            new String[]{"为什么无障碍服务总挂？", "为什么悬浮球消失了？", "为什么直接说速度有点慢？"});
}
