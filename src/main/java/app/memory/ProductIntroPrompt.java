/*
 * Builds once, at class load, a fixed Markdown questionnaire of six "##" questions about a product
 * or service (purpose, audience, differences, getting started, pricing, an introduction), each
 * followed by an empty answer line.
 */
package app.memory;

public abstract class ProductIntroPrompt {
    public static final String template;

    static {
        StringBuilder sb = new StringBuilder();
        sb.append("\n## 你们的产品或服务是做什么的？\n");
        sb.append("\n回答：\n");
        sb.append("\n## 适合哪些人使用？\n");
        sb.append("\n回答：\n");
        sb.append("\n## 你们的产品或服务有什么不同？\n");
        sb.append("\n回答：\n");
        sb.append("\n## 如何开始使用？\n");
        sb.append("\n回答：\n");
        sb.append("\n## 价格如何计算？\n");
        sb.append("\n回答：\n");
        sb.append("\n## 可以发一份产品介绍给我吗？\n");
        sb.append("\n回答：\n");
        template = W2.h_2.V0(sb.toString()).toString();
    }
}
