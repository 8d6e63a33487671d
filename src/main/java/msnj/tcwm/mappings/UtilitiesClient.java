package msnj.tcwm.mappings;

/** Client helpers, as the railway mod maps them. */
public class UtilitiesClient extends mtr.mappings.UtilitiesClient {
}
