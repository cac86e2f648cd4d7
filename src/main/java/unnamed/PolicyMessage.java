/*
 * Message with optional rules and limits, plus a shared default instance. Getters replace an unset
 * part with that part's default. Static setters store a part after a null check.
 */
package unnamed;

/**
 * Message holding policy rules and policy limits.
 */
public final class PolicyMessage extends LiteMessage<PolicyMessage, ConfigMessageBuilder> implements LiteMessageOrBuilder {

  public static final PolicyMessage DEFAULT_INSTANCE;

  public PolicyRules rules;
  public PolicyLimits limits;

  public int bitField;

  static {
    PolicyMessage policyM = new PolicyMessage();
    DEFAULT_INSTANCE = policyM;
    // Registers the default so the base message class can look it up by class.
    LiteMessage.defaultInstances.put(PolicyMessage.class, policyM);
  }

  public final PolicyRules getRules() {
    return rules == null ? PolicyRules.DEFAULT_INSTANCE : rules;
  }

  public final PolicyLimits getLimits() {
    return limits == null ? PolicyLimits.DEFAULT_INSTANCE : limits;
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    // The switch shifts the request code down by one: code 1 gives the flag 1, 3 the schema info,
    // 4 a new message, 5 a builder, 6 the default. Other codes return null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] arrayOfObject = {"", "", ""};
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", arrayOfObject);
      case 3:
        return new PolicyMessage();
      case 4:
        return new ConfigMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static void setRules(PolicyMessage policyM, PolicyRules rules) {
    // Calling getClass throws NullPointerException for a null part before anything is stored.
    rules.getClass();
    policyM.rules = rules;
  }

  public static void setLimits(PolicyMessage policyM, PolicyLimits limits) {
    limits.getClass();
    policyM.limits = limits;
  }
}
