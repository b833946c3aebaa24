package us.galbevio.sdk.matlab;

import us.galbevio.sdk.lib.ArgumentList;
import us.galbevio.sdk.lib.LookupService;

/**
 * This class provides static methods for locating modules and creating
 * Groups of modules.
 */
public final class HebiLookup extends LookupService implements java.io.Serializable {
  
  /**
   * Sets the network addresses that are searched for modules.
   */
  public static HebiLookup setLookupAddresses() {
    return applyLookupAddresses(contextHolder.get().clear());
  }
  
  /**
   * @see #setLookupAddresses()
   * @param addresses  A single address or an array of addresses
   */
  public static HebiLookup setLookupAddresses(final Object addresses) {
    return applyLookupAddresses(contextHolder.get().clear().add(addresses));
  }
  
  private static HebiLookup applyLookupAddresses(ArgumentList context) {
    try {
      LookupService.setAddresses(context);
      return INSTANCE;
    } catch(Throwable t) {
      throw new HebiLookup$Error(t);
    } finally {
      context.clear();
    }
  }
  
  /**
   * Sets the Lookup service frequency.
   */
  public static HebiLookup setLookupFrequency() {
    return applyLookupFrequency(contextHolder.get().clear());
  }
  
  /**
   * @see #setLookupFrequency()
   */
  public static HebiLookup setLookupFrequency(final Object frequency) {
    return applyLookupFrequency(contextHolder.get().clear().add(frequency));
  }
  
  private static HebiLookup applyLookupFrequency(ArgumentList context) {
    try {
      LookupService.setFrequency(context);
      return INSTANCE;
    } catch(Throwable t) {
      throw new HebiLookup$Error(t);
    } finally {
      context.clear();
    }
  }
  
  /**
   * Sets the initial group feedback frequency for newly created Groups.
   */
  public static HebiLookup setInitialGroupFeedbackFrequency() {
    return applyGroupFeedbackFrequency(contextHolder.get().clear());
  }
  
  /**
   * @see #setInitialGroupFeedbackFrequency()
   */
  public static HebiLookup setInitialGroupFeedbackFrequency(final Object arg1) {
    return applyGroupFeedbackFrequency(contextHolder.get().clear().add(arg1));
  }
  
  private static HebiLookup applyGroupFeedbackFrequency(ArgumentList context) {
    try {
      LookupService.setGroupFeedbackFrequency(context);
      return INSTANCE;
    } catch(Throwable t) {
      throw new HebiLookup$Error(t);
    } finally {
      context.clear();
    }
  }
  
  /**
   * Sets the initial command lifetime for newly created Groups.
   */
  public static HebiLookup setInitialGroupCommandLifetime() {
    return applyGroupCommandLifetime(contextHolder.get().clear());
  }
  
  /**
   * @see #setInitialGroupCommandLifetime()
   */
  public static HebiLookup setInitialGroupCommandLifetime(final Object arg1) {
    return applyGroupCommandLifetime(contextHolder.get().clear().add(arg1));
  }
  
  private static HebiLookup applyGroupCommandLifetime(ArgumentList context) {
    try {
      LookupService.setGroupCommandLifetime(context);
      return INSTANCE;
    } catch(Throwable t) {
      throw new HebiLookup$Error(t);
    } finally {
      context.clear();
    }
  }
  
  /**
   * Clears the Lookup service module list.
   */
  public static HebiLookup clearModuleList() {
    return applyClearModuleList(contextHolder.get().clear());
  }
  
  private static HebiLookup applyClearModuleList(ArgumentList context) {
    try {
      LookupService.resetModuleList();
      return INSTANCE;
    } catch(Throwable t) {
      throw new HebiLookup$Error(t);
    } finally {
      context.clear();
    }
  }
  
  /**
   * Clears the Groups known to the Lookup service.
   */
  public static HebiLookup clearGroups() {
    return applyClearGroups(contextHolder.get().clear());
  }
  
  private static HebiLookup applyClearGroups(ArgumentList context) {
    try {
      LookupService.resetGroups();
      return INSTANCE;
    } catch(Throwable t) {
      throw new HebiLookup$Error(t);
    } finally {
      context.clear();
    }
  }
  
  /**
   * Creates a connected Group for the module with the given name.
   */
  public static HebiGroup newConnectedGroupFromName() {
    return applyNewConnectedGroupFromName(contextHolder.get().clear());
  }
  
  /**
   * @see #newConnectedGroupFromName()
   */
  public static HebiGroup newConnectedGroupFromName(final Object name) {
    return applyNewConnectedGroupFromName(contextHolder.get().clear().add(name));
  }
  
  /**
   * @see #newConnectedGroupFromName()
   */
  public static HebiGroup newConnectedGroupFromName(final Object arg1, final Object arg2) {
    return applyNewConnectedGroupFromName(contextHolder.get().clear().add(arg1).add(arg2));
  }
  
  private static HebiGroup applyNewConnectedGroupFromName(ArgumentList context) {
    try {
      return LookupService.connectGroupByName(context);
    } catch(Throwable t) {
      throw new HebiLookup$Error(t);
    } finally {
      context.clear();
    }
  }
  
  /**
   * Creates a connected Group for the module with the given MAC address.
   */
  public static HebiGroup newConnectedGroupFromMac() {
    return applyNewConnectedGroupFromMac(contextHolder.get().clear());
  }
  
  /**
   * @see #newConnectedGroupFromMac()
   */
  public static HebiGroup newConnectedGroupFromMac(final Object macs) {
    return applyNewConnectedGroupFromMac(contextHolder.get().clear().add(macs));
  }
  
  private static HebiGroup applyNewConnectedGroupFromMac(ArgumentList context) {
    try {
      return LookupService.connectGroupByMac(context);
    } catch(Throwable t) {
      throw new HebiLookup$Error(t);
    } finally {
      context.clear();
    }
  }
  
  /**
   * Creates a Group of the modules in the given Family.
   */
  public static HebiGroup newGroupFromFamily() {
    return applyNewGroupFromFamily(contextHolder.get().clear());
  }
  
  /**
   * @see #newGroupFromFamily()
   */
  public static HebiGroup newGroupFromFamily(final Object familyName) {
    return applyNewGroupFromFamily(contextHolder.get().clear().add(familyName));
  }
  
  private static HebiGroup applyNewGroupFromFamily(ArgumentList context) {
    try {
      return LookupService.createGroupFromFamily(context);
    } catch(Throwable t) {
      throw new HebiLookup$Error(t);
    } finally {
      context.clear();
    }
  }
  
  /**
   * Creates a Group of the modules with the given names.
   */
  public static HebiGroup newGroupFromNames() {
    return applyNewGroupFromNames(contextHolder.get().clear());
  }
  
  /**
   * @see #newGroupFromNames()
   */
  public static HebiGroup newGroupFromNames(final Object names) {
    return applyNewGroupFromNames(contextHolder.get().clear().add(names));
  }
  
  /**
   * @see #newGroupFromNames()
   */
  public static HebiGroup newGroupFromNames(final Object arg1, final Object arg2) {
    return applyNewGroupFromNames(contextHolder.get().clear().add(arg1).add(arg2));
  }
  
  private static HebiGroup applyNewGroupFromNames(ArgumentList context) {
    try {
      return LookupService.createGroupFromNames(context);
    } catch(Throwable t) {
      throw new HebiLookup$Error(t);
    } finally {
      context.clear();
    }
  }
  
  /**
   * Creates a Group of the modules with the given MAC addresses.
   */
  public static HebiGroup newGroupFromMacs() {
    return applyNewGroupFromMacs(contextHolder.get().clear());
  }
  
  /**
   * @see #newGroupFromMacs()
   */
  public static HebiGroup newGroupFromMacs(final Object macs) {
    return applyNewGroupFromMacs(contextHolder.get().clear().add(macs));
  }
  
  private static HebiGroup applyNewGroupFromMacs(ArgumentList context) {
    try {
      return LookupService.createGroupFromMacs(context);
    } catch(Throwable t) {
      throw new HebiLookup$Error(t);
    } finally {
      context.clear();
    }
  }
  
  @Override
  public final String toString() {
    try {
      return super.toString();
    } catch(Throwable t) {
      System.err.println("Display failed: " + t.getMessage());
      throw new HebiLookup$Error(t);
    }
  }
  
  // per-thread argument list reused by the static calls
  private static final ThreadLocal<ArgumentList> contextHolder = new SmallArgListCache();
  private static final HebiLookup INSTANCE = new HebiLookup();
  
  private void readObject(final java.io.ObjectInputStream stream)
      throws java.io.IOException, ClassNotFoundException {
      stream.defaultReadObject();
    }
  
}
