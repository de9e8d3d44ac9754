/*
 * Two lookup tables from provider id to a set of model ids, built once when the class loads. An id
 * may appear in both with different sets, as deepseek and mimo do. minimax and minimax_token_plan
 * appear only in the secondary table. Both fields are typed as Object, so callers must cast before
 * reading them.
 */
package provider;

import app.base.Pair;

import app.collections.MapUtils;
import app.collections.SetFactory;

import app.assistant.support.AuthResultCodec;

public abstract class ProviderRegistry {
    /**
     * mimo and mimo_token_plan map to the same two model ids.
     */
    public static final Object primaryModelSets = MapUtils.of(new Pair("deepseek", SetFactory.of(new String[]{"deepseek-flash", "deepseek-v4-flash", "deepseek-v4-flash-vision-exp"})), new Pair("qwen", SetFactory.of(new String[]{"qwen3.8-flash", "qwen3.8-max"})), new Pair("zhipu", SetFactory.of(new String[]{"glm-5.3-flash", "glm-5.3-flashx"})), new Pair("volcengine", SetFactory.of(new String[]{"doubao-seed-2-1-pro-260915", "doubao-seed-2-1-lite-260915"})), new Pair("mimo", SetFactory.of(new String[]{"mimo-v2.6-flash", "mimo-v2.6-pro"})), new Pair("mimo_token_plan", SetFactory.of(new String[]{"mimo-v2.6-flash", "mimo-v2.6-pro"})), new Pair("stepfun", AuthResultCodec.singletonSet("step-5-preview")));

    public static final Object secondaryModelSets = MapUtils.of(new Pair("deepseek", SetFactory.of(new String[]{"deepseek-chat", "deepseek-reasoner", "deepseek-v4-pro"})), new Pair("mimo", AuthResultCodec.singletonSet("mimo-v2.6-pro-ultraspeed")), new Pair("minimax", SetFactory.of(new String[]{"minimax-m3", "minimax-m2.7", "minimax-m2.7-highspeed", "minimax-m2.5", "minimax-m2.5-highspeed", "minimax-m2"})), new Pair("minimax_token_plan", SetFactory.of(new String[]{"minimax-m3", "minimax-m2.7", "minimax-m2.7-highspeed", "minimax-m2.5", "minimax-m2.5-highspeed", "minimax-m2"})));
}
