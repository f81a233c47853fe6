/*
 * Three constants ending with RULE_NOT_SET; ordinals follow the declaration order shown.
 */
package media.protocol;

public enum DispatchRuleCase {
  DISPATCH_RULE_DIRECT,
  DISPATCH_RULE_INDIVIDUAL,
  RULE_NOT_SET;
}
