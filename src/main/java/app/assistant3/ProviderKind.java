/*
 * The five provider kinds an LLM client can be set up for; ProviderOrdinalMap builds a table keyed
 * on their ordinals.
 */
package app.assistant3;

public enum ProviderKind {
    BritetixMember,
    OpenAiResponses,
    AzureOpenAi,
    CustomApi,
    OpenAiCompatible
}
