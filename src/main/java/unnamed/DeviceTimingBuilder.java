/*
 * Builds a device timing message by setting three long timestamps. Each setter first copies the
 * shared instance, then marks the field present and stores the value.
 */
package unnamed;

public final class DeviceTimingBuilder extends LiteMessageBuilder<DeviceTiming, DeviceTimingBuilder> implements LiteMessageOrBuilder {

  public DeviceTimingBuilder() {
    super(DeviceTiming.DEFAULT_INSTANCE);
  }

  public final DeviceTimingBuilder setFirstTimestamp(long first) {
    // Copies the message before it is changed while still shared.
    if (shared) {
      copyInstance();
      shared = false;
    }
    DeviceTiming b = this.instance;
    // Bit 4 records that the first timestamp was explicitly set; the second and third setters use
    // bits 8 and 16.
    b.bitField |= 4;
    b.firstTimestamp = first;
    return this;
  }

  public final DeviceTimingBuilder setSecondTimestamp(long second) {
    if (shared) {
      copyInstance();
      shared = false;
    }
    DeviceTiming b = this.instance;
    b.bitField |= 8;
    b.secondTimestamp = second;
    return this;
  }

  public final DeviceTimingBuilder setThirdTimestamp(long third) {
    if (shared) {
      copyInstance();
      shared = false;
    }
    DeviceTiming b = this.instance;
    b.bitField |= 16;
    b.thirdTimestamp = third;
    return this;
  }

  /**
   * Ignores the marker and starts from the same default instance as the no-argument constructor.
   */
  public DeviceTimingBuilder(BuilderMarker marker) {
    super(DeviceTiming.DEFAULT_INSTANCE);
  }
}
