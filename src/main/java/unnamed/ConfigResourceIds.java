/*
 * Integer resource ids for default system-service switches and a WorkManager test configuration,
 * kept as mutable static ints.
 */
package unnamed;

public abstract class ConfigResourceIds {

  public static int enable_system_alarm_service_default = 2131034114;

  public static int enable_system_foreground_service_default = 2131034115;

  public static int enable_system_job_service_default = 2131034116;

  public static int workmanager_test_configuration = 2131034118;
}
