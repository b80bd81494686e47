-- Stand-in for the data of the larger system's orgUnit and cleanUnit services (shops, orgs,
-- regions, accounts, employees, roles, employee-role-org links, member and WeChat users),
-- with a small demo data set. Run at every start, so it is idempotent.

CREATE TABLE IF NOT EXISTS org_info (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  org_code VARCHAR(64),
  org_name VARCHAR(128),
  parent_id BIGINT,
  province_id BIGINT,
  city_id BIGINT,
  region_id BIGINT,
  is_active TINYINT NOT NULL DEFAULT 1,
  is_delete TINYINT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS shop_info (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  shop_code VARCHAR(64),
  shop_name VARCHAR(128),
  belong_org_id BIGINT,
  bound_org_id BIGINT,
  is_active TINYINT NOT NULL DEFAULT 1,
  is_delete TINYINT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS system_region (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  region_code VARCHAR(64),
  region_name VARCHAR(128),
  is_delete TINYINT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS account_info (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  out_id VARCHAR(64),
  employee_id INT,
  phone_number VARCHAR(32),
  is_active TINYINT NOT NULL DEFAULT 1,
  is_delete TINYINT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS employee_info (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  real_name VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS role_info (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  role_code VARCHAR(64),
  role_name VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS employee_role_org_rel (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  employee_id INT,
  role_id BIGINT,
  org_id BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_member_user (
  memberid BIGINT NOT NULL PRIMARY KEY,
  openid VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_weixin_user (
  openid VARCHAR(64) NOT NULL PRIMARY KEY,
  headimg VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

INSERT IGNORE INTO org_info (id, org_code, org_name, parent_id, province_id, city_id, region_id, is_active, is_delete) VALUES
  (1, 'HQ', '总部', 0, 1, 2, 3, 1, 0),
  (2, 'BRANCH01', '华东分公司', 1, 1, 2, 3, 1, 0),
  (3, 'STORE_ORG01', '演示门店组织', 2, 1, 2, 3, 1, 0);

INSERT IGNORE INTO system_region (id, region_code, region_name, is_delete) VALUES
  (1, '110000', '北京市', 0),
  (2, '110100', '北京市辖区', 0),
  (3, '110101', '东城区', 0);

INSERT IGNORE INTO shop_info (id, shop_code, shop_name, belong_org_id, bound_org_id, is_active, is_delete) VALUES
  (1, 'S001', '演示门店', 2, 3, 1, 0);

INSERT IGNORE INTO role_info (id, role_code, role_name) VALUES
  (1, 'MAINTAIN_LEADER', '售后经理'),
  (2, 'SHOP_MANAGER', '店长'),
  (3, 'MAINTAIN_WORKER', '工程师'),
  (4, 'SALES', '销售员');

INSERT IGNORE INTO employee_info (id, real_name) VALUES
  (1, '售后经理'),
  (2, '店长'),
  (3, '工程师'),
  (4, '销售员');

INSERT IGNORE INTO account_info (id, out_id, employee_id, phone_number, is_active, is_delete) VALUES
  (1, 'M001', 1, '13800000001', 1, 0),
  (2, 'SM001', 2, '13800000002', 1, 0),
  (3, 'E001', 3, '13800000003', 1, 0),
  (4, 'SA001', 4, '13800000004', 1, 0);

INSERT IGNORE INTO employee_role_org_rel (id, employee_id, role_id, org_id) VALUES
  (1, 1, 1, 3),
  (2, 2, 2, 3),
  (3, 3, 3, 3),
  (4, 4, 4, 3);

INSERT IGNORE INTO t_member_user (memberid, openid) VALUES
  (1001, 'oid1001');

INSERT IGNORE INTO t_weixin_user (openid, headimg) VALUES
  ('oid1001', 'avatar/1001.png');
