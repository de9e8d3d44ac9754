/*
 * Stateless value whose toString yields a fixed guide text: a title, a subtitle and three numbered
 * steps, each with a title and a body.
 */
package app.ui;

public final class GuideCopy5 {
   /**
    * Every GuideCopy5 equals every other one, which matches the constant hashCode.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof GuideCopy5)) {
            return false;
         }

         ((GuideCopy5)other).getClass();
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return 1702767392;
   }

   @Override
   public final String toString() {
      return "GuideCopy(title=解除 OPPO 安装限制, subtitle=按下面 3 步操作：进入权限管理，解除所有授权限制。, step1Title=1. 点「权限管理」, step1Body=进入应用详情页后，点权限管理, step2Title=2. 点右上角「⋮」, step2Body=在权限管理页点右上角三个点, step3Title=3. 选「解除所有授权限制」, step3Body=解除完成，回闪电说开启无障碍权限)";
   }
}
